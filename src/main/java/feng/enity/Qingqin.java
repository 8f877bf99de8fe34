/*
 * Plain pair of an int src and a name, with Lombok accessors and no-argument and all-argument
 * constructors.
 */
package feng.enity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class Qingqin {
    private int  src;
    private String name;
}
