/*
 * Lombok-generated data holder for a coded, titled entry that refers to its parent only by id,
 * through the nested ParentDTO.
 */
package feng.http.enity;

import lombok.Data;

@Data
public class Why {
    /**
     * Lombok names this boolean's accessors isSelect() and setSelect().
     */
    boolean isSelect;
    private ParentDTO parent;
    private String classCode;
    private String code;
    private String memo;
    private int orderBy;
    private String title;
    private boolean isSystem;
    private boolean isEnabled;
    private String params2;
    private String id;
    private String params1;

    @Data
    public static class ParentDTO {
        private String id;
    }
}
