/*
 * Shared constants grouped by nested interfaces. They cover SDK identifiers, key strings for
 * passing values, shared-preference keys, request, result and permission codes, small numbers, and
 * code strings. As interface fields, all are implicitly public static final and are inlined at
 * compile time. Request codes use 1000 to 1014 and 2000 to 2001, and result codes use 10012 to
 * 10014 and 20000 to 20001.
 */
package com.zenroro.families.base;

public interface Constants {
    String APP_ID = "YOUR_APP_ID";
    String SDK_KEY = "YOUR_SDK_KEY";

    String WX_ID = "YOUR_WX_APP_ID";

    String PARTNER_ID = "YOUR_PARTNER_ID";

    int VERTICAL_OFFSET = 0;
    int HORIZONTAL_OFFSET = 0;

    /**
     * Distinct values that callers use to tell video from image media.
     */
    int TYPE_VIDEO = 0;
    int TYPE_IMAGE = 1;

    interface FaceSDK{
        String APP_ID = "YOUR_FACE_SDK_APP_ID";
        String SDK_KEY = "YOUR_FACE_SDK_KEY";
    }

    /**
     * Key strings for passed values; any code that writes a value and any code that reads it must
     * use the same constant, so changing a string here changes both ends.
     */
    interface Key{
        String PAGE_NUM = "page";
        String PAGE_SIZE = "pageSize";
        String TYPE = "type";
        String APP_ID = "appId";
        String BASE_KEY = "baseKey";
        String MSG = "msg";
        String STATUS = "status";
        String LOGIN_INFO = "loginInfo";
        String OBJECT = "object";
        String INDEX = "index";
        String PRISON_ID = "prisonId";
        String ID = "id";

        String CLASSCODE = "classCode";

        String ORDER_INFO = "OrderAllInfo.ObjectBean";

        String info_YuYueSuccessInfo = "YuYueSuccessInfo";
        String ORDER_ID = "orderId";
        String RELATIVE_ID = "relativeId";

        String START_COMMIT_SUCCESS = "startCommitSuccessActivity";
        String START_REAL_NAME = "startRealNameAuthenticationActivity";
        String START_SUBMIT_REAL_NAME = "startSubmitRealNameSuccessActivity";

        String address = "address";
        String card_tab_id = "cardTabId";

        String GOODS_INFO = "goodsInfo";
        String QUANTITY = "quantity";

        String addressInfo = "addressInfo";
        String PRODUCT_CHANNEL = "productChannel";
        String PRODUCT = "product";
        String queryMap = "queryMap";

        String RECEIVER = "receiver";
        String MODEL = "model";

        String PAGE_URL = "page_url";
        String title = "title";
    }

    interface FromId {
        /**
         * These share the numbers 2000 and 2001 with requestCode.SELECTOR_PICTURE and
         * SELECTOR_VIDEO.
         */
        int from_commit_picture = 2000 ;
        int from_commit_video = 2001;
    }

    interface SharedPreferenceKey {
        String USER_LOGIN_INFO = "userLoginInfo";
        String USER_REMEMBER_PWD = "rememberPwd";

        /**
         * BaseData.getRelationName reads the cached RelationBean under this key.
         */
        String RELATION_LIST = "relationList";
    }

    /**
     * Codes passed to one onActivityResult must be distinct so that results can be told apart.
     */
    interface requestCode{
        int SELECTOR_CARD_FRONT = 1000;
        int SELECTOR_CARD_BACK = 1001;
        int SELECTOR_USER_ICON = 1002;
        int SELECTOR_VISIT_ICON = 1003;
        int SELECTOR_VISIT_RELATIVE_ICON = 1004;
        int SELECTOR_PROVINCE = 1005;

        int SELECTOR_PRISONS = 1010;
        int SELECTOR_PRISONS_RELATIVE = 1011;



        int SELECTOR_PICTURE = 2000;
        int SELECTOR_VIDEO = 2001;

        int START_YU_YUE_ACTIVITY = 1012;

        int START_PRISON_FAMILY_ACTIVITY = 1013;
        int START_RELATIVE_FAMILY_ACTIVITY = 1014;


    }

    interface resultCode{
        /**
         * Each result code is its matching request code plus 9000, so START_YU_YUE_ACTIVITY is
         * 1012 as a request and 10012 as a result.
         */
        int START_YU_YUE_ACTIVITY = 10012;

        int START_PRISON_FAMILY_ACTIVITY = 10013;

        int START_RELATIVE_FAMILY_ACTIVITY = 10014;

        int PERMISSION_1 = 20000;
        int PERMISSION_2 = 20001;

    }


    interface Num{
        int ONE = 1;
        int TOW = 2;
        int THREE = 3;
        int FOUR = 4;
        int FIVE = 5;
        int SIX = 6;
        int SEVEN = 7;
        int EIGHT = 8;
        int NINE = 9;
    }

    interface PermissionCode{
        int BASE_CODE = 999;
        /**
         * Evaluates to 1000, the same number as requestCode.SELECTOR_CARD_FRONT; permission
         * results arrive through a separate callback from activity results.
         */
        int OPEN_CAMERA = BASE_CODE + 1;
    }


    interface CodeValue{
        /**
         * Each of the 25 code strings, A0001 through A0025, equals its own constant name.
         */
        String A0001 = "A0001";
        String A0002 = "A0002";
        String A0003 = "A0003";
        String A0004 = "A0004";
        String A0005 = "A0005";
        String A0006 = "A0006";
        String A0007 = "A0007";
        String A0008 = "A0008";
        String A0009 = "A0009";
        String A0010 = "A0010";
        String A0011 = "A0011";
        String A0012 = "A0012";
        String A0013 = "A0013";
        String A0014 = "A0014";
        String A0015 = "A0015";
        String A0016 = "A0016";
        String A0017 = "A0017";
        String A0018 = "A0018";
        String A0019 = "A0019";
        String A0020 = "A0020";
        String A0021 = "A0021";
        String A0022 = "A0022";
        String A0023 = "A0023";
        String A0024 = "A0024";
        String A0025 = "A0025";
    }
}
