/*
 * Declares product callbacks: most take an ArrayList of Goods, while the others take a
 * Goods.ProductType list, one Goods, a Banner list, a Home or a Product.
 */
package feng.http.v;

import com.zenroro.families.bean.Banner;
import com.zenroro.families.bean.Goods;
import com.zenroro.families.bean.Home;

import feng.enity.Product;

import java.util.ArrayList;

public interface GoodsView extends BaseView {

    void getProductModel(ArrayList<Goods> goods);
    void getMoreProduct(ArrayList<Goods> goods);
    void apiGetSalesAttr(ArrayList<Goods> goods);
    void getProductType(ArrayList<Goods.ProductType> product_types);
    /**
     * Receives a single Goods rather than a list.
     */
    void getLoveProduct(Goods productLove);
    void getBanner(ArrayList<Banner> bannerList);
    void getProductForHome(Home mhome);
    /**
     * Takes one Product, unlike getProductForTj, which takes a list of Goods.
     */
    void getProductForType(Product goodsListMore);
    void getProductForTj(ArrayList<Goods> goodsListTj);


}
