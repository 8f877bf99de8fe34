package com.zenroro.families.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString; field names mirror the sample payload
 * keys.
 */
@Data
public class OrderAllInfo implements Serializable {
	/**
	 * Changing this breaks deserialization of previously serialized instances.
	 */
	private static final long serialVersionUID = -6132737710191779985L;
	/**
	 * status : 0
	 * msg :
	 * success : true
	 * object : [{"topContent":"","classCode":"H01","amount":0,"product":null,
	 * "quantity":1,"orderNo":null,"objectState":6,"receiver":null,
	 * "title":null,"id":"1","objectStateTitle":null,"fileType":"H01",
	 * "fileId":"7,3,5","content":"haha","customer":null}]
	 */

	private int status;
	private String msg;
	private boolean success;
	/**
	 * Null until assigned; no empty list is created by default.
	 */
	private List<ObjectBean> object;

	/**
	 * Nested beans stay Serializable because serializing ObjectBean also serializes its product,
	 * receiver and customer.
	 */
	@Data
	public static class ObjectBean implements Serializable {
		private static final long serialVersionUID = -4708474126851215451L;
		/**
		 * topContent :
		 * classCode : H01
		 * amount : 0
		 * product : null
		 * quantity : 1
		 * orderNo : null
		 * objectState : 6
		 * receiver : null
		 * title : null
		 * id : 1
		 * objectStateTitle : null
		 * fileType : H01
		 * fileId : 7,3,5
		 * createDate :
		 * content : haha
		 * customer : null
		 * approvedNote:
		 * fileState:
		 */

		private String topContent;
		private String classCode;
		/**
		 * Primitives amount, quantity and objectState default to 0 when unset and cannot hold
		 * null.
		 */
		private double amount;
		private ProductBean product;
		private int quantity;
		private String orderNo;
		private int objectState;
		private ReceiverBean receiver;
		private String title;
		private String id;
		private String objectStateTitle;
		private String fileType;
		/**
		 * Several ids in one comma-separated string, e.g. "7,3,5" holds three.
		 */
		private String fileId;
		private String createDate;
		private String content;
		private CustomerBean customer;
		private String approvedNote;
		private String fileState;

		@Data
		public static class ProductBean implements Serializable {
			private static final long serialVersionUID = 3092349217553346789L;
			/**
			 * picUrl : productPic/41.jpg
			 * id : 41
			 * title : 围巾2A
			 * model : 围巾
			 * bigPicUrl : productPic/41_big.jpg
			 */

			private String picUrl;
			private String id;
			private String title;
			private String model;
			private String bigPicUrl;
		}

		/**
		 * 接收人信息
		 */
		@Data
		public static class ReceiverBean implements Serializable {
			private static final long serialVersionUID = 5001988301494073831L;
			/**
			 * id : 111ed8eb-c7ca-4ed5-861c-e69e9f4f136d
			 * title : 监狱名称
			 */

			private String id;
			private String title;
		}

		/**
		 * 个案信息
		 */
		@Data
		public static class CustomerBean  implements Serializable {
			private static final long serialVersionUID = -3037184593638431587L;
			/**
			 * id : xxxxxxxx-8888-888-88-888
			 */

			private String id;
			private String title;
		}
	}
}
