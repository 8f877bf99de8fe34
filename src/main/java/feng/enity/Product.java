/*
 * Serializable product catalogue grouped by type, where each TypeBean holds an id, a title and its
 * child goods, with Lombok accessors.
 */
package feng.enity;

import com.zenroro.families.bean.Goods;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class Product implements Serializable {
    private List<TypeBean> type;

    @Data
    public static class TypeBean   implements Serializable{
        private String id;
        private String title;
        private ArrayList<Goods> childs;
    }
}
