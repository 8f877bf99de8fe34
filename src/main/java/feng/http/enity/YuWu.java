/*
 * Serializable Lombok data holder for a coded, titled content item with two independent selection
 * flags.
 */
package feng.http.enity;

import lombok.Data;

import java.io.Serializable;

@Data//lombok的注解
public class YuWu implements Serializable {
    boolean isSelect;
    boolean isSelect2;
    private String code;
    private String name;
    private String id;
    private String title;
    private String content;
    private String updateDate;
}
