/*
 * Holds one card record as plain serializable beans: a top-level card with price, state, audit and
 * string-list fields nests a product channel, which nests its parent channel. Lombok's @Data
 * generates the accessors, equals, hashCode and toString at each level, so the classes carry no
 * logic of their own.
 */
package feng.http.enity;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

// Fields whose names start with '$' mirror JSON keys and are skipped by Lombok.
@Data
public class TextCard implements Serializable {
    private ProductChannelBean productChannel;
    /**
     * Unlike the plain-named fields around them, these three and each $type$ get no generated
     * getter or setter.
     */
    private String $appCode;
    private String $appName;
    private String $appId;
    private String createNode;
    private String $type$;
    private boolean available;
    private String ownerId;
    private String updateId;
    private int timeLength;
    /**
     * For a boolean named with an is prefix, Lombok generates isFree() and setFree(), so the bean
     * property is free; isIndexShow and isEnabled follow the same rule.
     */
    private boolean isFree;
    private int checkState;
    private String id;
    private int disAmount;
    private int objectState;
    private String createId;
    private String updateDate;
    private int marketPrice;
    private String createTitle;
    private String title;
    private String createDate;
    private String salesType;
    private String classCode;
    private int totalNum;
    private String titleSpeel;
    private boolean isIndexShow;
    /**
     * Declaring ArrayList rather than List keeps each list field's declared type Serializable.
     */
    private ArrayList<String> text3;
    private ArrayList<String> text4;
    private ArrayList<String> text1;
    private ArrayList<String> text2;
    private ArrayList<String> text5;
    private ArrayList<String> bottom2;
    private ArrayList<String> top1;
    private ArrayList<String> top2;

    @Data
    public static class ProductChannelBean implements Serializable {
        private String classCode;
        private ParentBean parent;
        private String updateDate;
        private int objectState;
        private String createNode;
        private String createTitle;
        private String ownerId;
        private String title;
        private String updateId;
        private String createId;
        private String titleSpeel;
        private boolean isEnabled;
        private String id;
        private String endMonth;
        private String updateTitle;
        private String beginMonth;
        private String createDate;
        private String $type$;

        @Data
        public static class ParentBean implements Serializable {
            private String classCode;
            private String updateDate;
            private int objectState;
            private String createTitle;
            private String ownerId;
            private String title;
            private String updateId;
            private String createId;
            private String titleSpeel;
            private String id;
            private String updateTitle;
            private String createDate;
            private String $type$;
        }
    }
}
