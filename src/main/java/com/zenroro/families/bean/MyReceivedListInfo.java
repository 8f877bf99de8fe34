/*
 * Holds a status code, message and success flag together with a list of item records, each
 * carrying its own product, customer and receiver details. Lombok's @Data generates the accessors,
 * equals, hashCode and toString, and every class implements Serializable so the whole object tree
 * can go through Java serialization.
 */
package com.zenroro.families.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MyReceivedListInfo implements Serializable {
    /**
     * Keep this value fixed; changing it makes instances serialized earlier fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -8963207182498135417L;

    private int status;
    private String msg;
    private boolean success;

    /**
     * No default list is assigned, so this stays null until set.
     */
    private List<ObjectBean> object;

    @Data
    public static class ObjectBean implements Serializable {
        private static final long serialVersionUID = 5711899363843237951L;
        private String topContent;
        private String classCode;
        /**
         * A double cannot represent every decimal amount exactly.
         */
        private double amount;
        private int quantity;

        /**
         * The nested bean types must implement Serializable too, or serializing this object throws
         * NotSerializableException.
         */
        private ProductBean product;
        private String orderNo;
        private String title;
        private String content;
        private String id;
        private String objectStateTitle;
        private String fileType;
        private String fileId;
        private String createDate;

        private CustomerBean customer;

        private ReceiverBean receiver;
        /**
         * 审批备注
         */
        private String approvedNote;
        /**
         * 附件状态
         */
        private String fileState;

        @Data
        public static class ProductBean implements Serializable {
            private static final long serialVersionUID = 6030580096374874361L;
            private String picUrl;
            private String id;
            private String title;
            private String model;
            private String bigPicUrl;

        }

        @Data
        public static class CustomerBean implements Serializable {
            private static final long serialVersionUID = -3037184593638431587L;
            private String id;
            private String title;

        }

        @Data
        public static class ReceiverBean implements Serializable {
            private static final long serialVersionUID = 5001988301494073831L;
            private String id;
            private String title;

        }
    }
}
