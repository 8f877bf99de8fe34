/*
 * Carries a single static id, shared by every instance and reached through the class.
 */
package feng.enity;

import lombok.Data;

@Data
public class proTypeChild {
    public static    String id;
}
