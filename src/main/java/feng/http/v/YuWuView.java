/*
 * Declares three callbacks, each receiving an ArrayList of YuWu items, plus onError.
 */
package feng.http.v;

import feng.http.enity.YuWu;

import java.util.ArrayList;

public interface YuWuView extends BaseView{

    void getType1List(ArrayList<YuWu> mYuWuList);
    void getType2List(ArrayList<YuWu> mYuWuList);
    void getPrisonerPerfList(ArrayList<YuWu> mYuWuList);


}
