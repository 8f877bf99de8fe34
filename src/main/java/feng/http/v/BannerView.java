/*
 * Declares one callback receiving a list of Banner objects, plus onError.
 */
package feng.http.v;

import com.zenroro.families.bean.Banner;

import java.util.ArrayList;

public interface BannerView extends BaseView{

    void getBanners(ArrayList<Banner> banner);

}
