/*
 * Declares callbacks for Channel lists, LoveProduct lists, a Banner list and one TextCard, plus
 * onError.
 */
package feng.http.v;

import com.zenroro.families.bean.Banner;

import feng.enity.Channel;
import feng.enity.LoveProduct;
import feng.http.enity.TextCard;

import java.util.ArrayList;

public interface LoveView extends BaseView{
    void getChannel(ArrayList<Channel> channelList);

    void getProductList(ArrayList<LoveProduct> byChannelId);

    void getLoveTextPages(ArrayList<LoveProduct> byLoveTexts);

    void getBanner(ArrayList<Banner> bannerList);
    void getMyCustomers(ArrayList<LoveProduct> bindings);
    /**
     * The only single-object callback in this interface; the others take ArrayList arguments.
     */
    void getSingleLoveText(TextCard textcard);
    void getTopChannel(ArrayList<Channel> channels);
}
