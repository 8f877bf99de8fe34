/*
 * Declares one callback receiving a single UserInfo1 object, plus onError.
 */
package feng.http.v;

import com.zenroro.families.bean.UserInfo1;

public interface UserView extends BaseView{

    void getUser(UserInfo1 userInfo1);
}
