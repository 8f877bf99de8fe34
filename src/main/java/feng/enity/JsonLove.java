/*
 * Serializable paging request with page and page size, plus a nested query map holding a sales
 * attribute and an id.
 */
package feng.enity;

import java.io.Serializable;

import lombok.Data;

@Data
public class JsonLove implements Serializable{
    private int page;
    private int pageSize;
    private QueryMapBean queryMap;

    @Data
    public static class QueryMapBean implements Serializable {
        private String salesAttr;
        private String id;
    }
}
