/*
 * Lombok data holder of string id, title, publish date and cover images.
 */
package feng.enity;

import lombok.Data;

@Data
public class KePu {
    String  id;
    String title;
    String publishDate;
    String coverImages;
}
