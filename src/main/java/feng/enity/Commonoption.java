/*
 * Data holder of three private strings (code, title, value), reachable only through its accessors;
 * Lombok's @Data adds equals, hashCode and toString comparing all three.
 */
package feng.enity;

import lombok.Data;

@Data
public class Commonoption {
    private String code;
    private String title;
    private String value;

    public void setCode(String code) {
        this.code = code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
