/*
 * Data holder for three string values; the written-out accessors store and return references
 * unchanged, and Lombok's @Data adds equals, hashCode and toString over all three fields.
 */
package feng.enity;

import lombok.Data;

@Data
public class Channel {
    String classCode;
    String id;
    String title;

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getClassCode() {
        return classCode;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
