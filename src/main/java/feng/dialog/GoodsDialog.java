/*
 * Shows a bottom sheet for choosing one specification of a product and a quantity, then either
 * adds it to the cart or opens checkout. initView reads the product id and mode from the arguments
 * and asks GoodsPresenter for the specifications. getProductModel fills the shared list and
 * preselects the first entry. Row taps move the single selection, and the minus and plus views
 * change the shared count. Confirm sends the selection to GoodCarPresenter, which answers through
 * addGoodsCar, or starts CommitCarActivity directly. Of the GoodsView and GoodCarView callbacks,
 * only getProductModel, addGoodsCar and onError do anything here.
 */
package feng.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.bean.Banner;
import com.zenroro.families.bean.Goods;
import com.zenroro.families.bean.Home;
import com.zenroro.families.databinding.DialogGoodsBinding;
import com.zenroro.families.utils.MyUtils;

import feng.adapter.GuigeAdapter;
import feng.enity.Product;
import feng.goods.CommitCarActivity;
import feng.http.enity.GoodsCar;
import feng.http.p.GoodCarPresenter;
import feng.http.p.GoodsPresenter;
import feng.http.v.GoodCarView;
import feng.http.v.GoodsView;

import java.util.ArrayList;

public class GoodsDialog extends DialogFragment implements GoodCarView, View.OnClickListener, GoodsView {
    /**
     * Set in onCreateView; every method that touches views relies on it, so none of them may run
     * before the view is created.
     */
    DialogGoodsBinding binding;

    /**
     * The same instance is handed to GuigeAdapter, so the adapter and the click handler always see
     * the same entries and selection flags.
     */
    ArrayList<Goods> list = new ArrayList<>();
    GuigeAdapter adapter;

    OnGoodsClickListener listener;
    /**
     * Read from the "type" argument: true makes confirm add to the cart, false opens the checkout
     * screen.
     */
    boolean isAdd;

    GoodCarPresenter goodCarPresenter;
    GoodsPresenter presenter;
    /**
     * Read from the "data" argument and passed to getProductModel; it stays null when the dialog
     * has no arguments.
     */
    String id;
    /**
     * Stays null until specifications arrive, and confirm does nothing while it is null.
     */
    Goods selectGoods;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // A window feature has to be requested before the dialog's content is set, which is why
        // this runs in onCreateView ahead of inflation.
        getDialog().requestWindowFeature(STYLE_NO_TITLE);
        //加载布局
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_goods, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        goodCarPresenter = new GoodCarPresenter(this);
        presenter = new GoodsPresenter(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("data");
            isAdd = bundle.getBoolean("type");
        }
        adapter = new GuigeAdapter(getContext(), list);
        binding.list.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.list.setLayoutManager(linearLayoutManager);
        // The answer comes back through getProductModel(ArrayList), which populates list and the
        // picture and price views.
        presenter.getProductModel(id);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every flag before setting the tapped one keeps exactly one row
                // selected.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                selectGoods = list.get(position);
                selectGoods.setSelect(true);
                setData(selectGoods);
                adapter.setNewData(list);
                adapter.notifyDataSetChanged();
                // The stepper is not reset on selection, so the current quantity carries over:
                // with count 3, tapping the second row gives that row a count of 3.
                selectGoods.setCount(count);
            }
        });
        binding.tvMinus.setOnClickListener(this);
        binding.tvAdd.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.btnSure.setOnClickListener(this);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, getClass().getCanonicalName());
        transaction.commitAllowingStateLoss();
    }

    public void setData(Goods goods) {
        // The image address is a fixed prefix with getPicUrl appended, and the price is shown
        // after a yuan sign.
        Glide.with(getContext()).load(String.format("%s%s", "http://files.example/api/v3/file/view?useodb=true&id=", goods.getPicUrl())).into(binding.ivPictureSpecification);
        binding.tvPriceSpecification.setText("¥" + goods.getDisAmount());
    }

    @Override
    public void onClick(View v) {
        if (binding.ivClose == v) {
            dismiss();

        } else if (v == binding.tvAdd) {
            onTvAddClicked();

        } else if (v == binding.tvMinus) {
            onTvMinusClicked();

        } else if (v == binding.ivClose) {
            dismiss();

        } else if (v == binding.btnSure) {
            if (selectGoods == null) {
                return;
            }
            if (isAdd) {
                // Returns without dismissing; closing the dialog, the toast and the listener call
                // all happen in addGoodsCar once the request succeeds.
                goodCarPresenter.addGoodCar(selectGoods.getId(), count);
                return;
            }
            Intent intent = new Intent(getContext(), CommitCarActivity.class);
            // Checkout reads the quantity from the item itself, so the stepper value is copied
            // onto it first.
            selectGoods.setCount(count);
            // The single selected item is wrapped in the list of a holder Goods and passed under
            // the "data" extra.
            Goods goods = new Goods();
            ArrayList<Goods> list1 = new ArrayList<>();
            list1.add(selectGoods);
            goods.setList(list1);
            intent.putExtra("data", goods);
            startActivity(intent);
        }
    }

    public void onTvMinusClicked() {
        // Keeps the quantity at 1 or more: pressing minus at 1 changes nothing.
        if (count == 1) {
            return;
        }
        count--;
        setCount();

    }

    /**
     * Starts at 1 and has no upper limit; it is shared by the stepper, row taps and confirm.
     */
    private int count = 1;

    public void onTvAddClicked() {
        count++;
        setCount();

    }

    /**
     * Updates only the text; the value reaches selectGoods on a row tap or when confirm is
     * pressed.
     */
    private void setCount() {
        binding.tvCount.setText(count + "");
    }

    public OnGoodsClickListener getListener() {
        return listener;
    }

    public void setListener(OnGoodsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so layout changes made here take effect; -1 is
        // MATCH_PARENT and the height is 400dp converted to pixels.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(com.just.agentweb.R.color.white)));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = -1;
        layoutParams.height = MyUtils.dp2px(getContext(), 400f);
        window.setAttributes(layoutParams);
    }

    @Override
    public void apiGetSalesAttr(ArrayList<Goods> list) {

    }

    @Override
    public void getProductType(ArrayList<Goods.ProductType> list) {
    }

    @Override
    public void getProductForType(Product product) {
    }

    @Override
    public void getBanner(ArrayList<Banner> list) {
    }

    @Override
    public void getProductForHome(Home home) {
    }

    @Override
    public void getProductForTj(ArrayList<Goods> list) {

    }

    @Override
    public void getLoveProduct(Goods goods) {

    }

    @Override
    public void getProductModel(ArrayList<Goods> list) {
        if (list != null && list.size() > 0) {
            this.list.addAll(list);
            selectGoods = this.list.get(0);
            this.list.get(0).setSelect(true);
            setData(this.list.get(0));
            adapter.setNewData(this.list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getMoreProduct(ArrayList<Goods> list) {

    }

    @Override
    public void clearInnerTemp(Object object) {

    }

    @Override
    public void addGoodsCar(Object o) {
    dismiss();
        ToastUtil.show(getContext(),"添加成功");
        if (listener != null) {
            listener.onClickListener(null);
        }
    }

    @Override
    public void getGoodsCar(ArrayList<GoodsCar> list) {
    }

    @Override
    public void onError(int code, String info) {
        ToastUtil.show(getContext(), info);
    }
}
