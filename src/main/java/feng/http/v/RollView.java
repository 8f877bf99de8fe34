/*
 * Declares callbacks for two Roll lists, a Commonoption list and an untyped Object result, plus
 * onError.
 */
package feng.http.v;

import feng.enity.Commonoption;
import feng.enity.Roll;

import java.util.ArrayList;

public interface RollView extends BaseView {
    void getRollList(ArrayList<Roll> rollList);
    void excCouponNo(Object o);
    void getCoupon(ArrayList<Roll> Roll);
    void getCommonoptionValue(ArrayList<Commonoption> mCommonoption);
}
