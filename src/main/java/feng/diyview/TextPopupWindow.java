/*
 * Shows a 300dp tall, 200dp wide popup that lists items in a RecyclerView, reports the tapped item
 * to a TextOnClickLintener, then dismisses itself. When frimeString is true, each plain string in
 * list is wrapped into a LoveProduct with only its title set. Otherwise Products is shown as given
 * and list is never read.
 */
package feng.diyview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenroro.families.R;
import com.zenroro.families.utils.MyUtils;

import feng.adapter.TextAdapter;
import feng.enity.LoveProduct;

import java.util.ArrayList;

public class TextPopupWindow extends PopupWindow {

    public TextPopupWindow(Context context, ArrayList<String> list,  ArrayList<LoveProduct> Products,final TextOnClickLintener lintener,boolean frimeString) {

        super(context);
        this.setHeight(MyUtils.dp2px(context,300));
        this.setWidth(MyUtils.dp2px(context,200));
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // Color 0 is fully transparent, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0);

        this.setBackgroundDrawable(dw);

        View view = LayoutInflater.from(context).inflate(R.layout.item_text, null,false);
        ArrayList<LoveProduct> stringProducts = new ArrayList<>();
        if (frimeString){
            for (int i = 0; i < list.size(); i++) {
                LoveProduct Product=new LoveProduct();
                Product.setTitle(list.get(i));
                stringProducts.add(Product);
            }
            Products = stringProducts;
        }
        RecyclerView recyclerView = view.findViewById(R.id.list);
        TextAdapter adapter=new TextAdapter(context, Products,frimeString);
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A separate final variable is needed because Products is reassigned above, so the
        // anonymous listener cannot capture it. It holds the same list the adapter shows, so
        // position i matches the tapped row.
        final ArrayList<LoveProduct> finalList1 = Products;
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // With no listener a tap does nothing and the popup stays open.
                if (lintener!=null){
                    lintener.onClick(finalList1.get(i));
                    dismiss();
                }
            }
        });

        this.setContentView(view);
    }

}
