/*
 * Shows the order passed in the intent and collects a return request for it: a reason picked from
 * a dialog, an optional description and proof pictures, with the picker opening only while fewer
 * than three are shown. Each change to the picture list, whether an add or a delete, restarts the
 * upload of every shown picture. Uploaded keys collect in imageList, and uploadGeneration drops
 * responses from earlier rounds. Confirm sends the order id, reason, description and comma-joined
 * keys through WhyPresenter. The result arrives in clientReturnOrder or onError, and both finish
 * the screen.
 */
package feng.goods;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calrara.mylibrary.utils.PictureSelectorUtil;
import com.calrara.mylibrary.utils.RecyclerViewUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.adapters.GoodsImageAdapter;
import com.zenroro.families.bean.UploadFiles;
import com.zenroro.families.databinding.ActivityAfterSaleBinding;
import com.zenroro.families.https.HttpSameRequest;
import com.zenroro.families.listeners.OnUploadFileListener;
import com.luck.picture.lib.entity.LocalMedia;

import feng.BaseActivity;
import feng.dialog.WhyDialog;
import feng.dialog.WhyOnClickListener;
import feng.enity.Order;
import feng.http.enity.Address;
import feng.http.enity.Why;
import feng.http.p.WhyPresenter;
import feng.http.v.AddressView;
import feng.http.v.WhyView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AfterSaleActivity extends BaseActivity implements WhyView, View.OnClickListener , AddressView {
    ActivityAfterSaleBinding binding;
    WhyPresenter presenter;
    Order order;
    /**
     * Title of the reason chosen in WhyDialog; while it is null or empty, confirm stops with a
     * prompt to choose a reason.
     */
    String whyContent;
    private GoodsImageAdapter goodsImageAdapter;
    /**
     * Server keys of the pictures uploaded in the current round; confirm compares its size with
     * the adapter count to tell whether every upload has finished.
     */
    private List<String> imageList =new ArrayList<>();
    /**
     * Bumped at the start of each upload round; callbacks capture its value and ignore themselves
     * once it has moved on.
     */
    private int uploadGeneration;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_after_sale);
        initView();

    }

    private void initView() {
        presenter=new WhyPresenter(this);
       // The screen needs an Order under the "data" extra, because every label below reads from
       // it.
       order=(Order) getIntent().getSerializableExtra("data");
        binding.tools.ivBack.setOnClickListener(this);
        binding.tools.tvTitle.setText("申请退货");
        binding.tvTitle.setText(order.getTitle());
        binding.tvPrice.setText("￥" + order.getAmount());

        if (TextUtils.isEmpty(order.getModel())) {
            binding.tvType.setText("");
        } else {
            binding.tvType.setText("规格：" + order.getModel());
        }

        binding.tvCount.setText("x" + order.getQuantity());
        Glide.with(AfterSaleActivity.this).load(String.format("%s%s", "http://files.example/api/v3/file/view?useodb=true&id=", order.getPicUrl())).into(binding.ivPic);
       // The refund total is quantity times unit amount, rounded to two decimals; for example,
       // quantity 2 and amount 9.5 give "19.00".
       String tuiJ=String.format("%.2f", order.getQuantity() * order.getAmount());
        binding.tvPriceTui.setText(tuiJ);
        binding.tvDes.setText(order.getMsg());
        binding.llWhy.setOnClickListener(this);
        binding.flGetVisitIcon.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tools.ivBack) {
            finish();
        } else if (v == binding.llWhy) {
            WhyDialog dialog=new WhyDialog();
            dialog.setListener(new WhyOnClickListener() {
                @Override
                public void onClickListener(Why why) {
                    // A null selection clears the shown reason and leaves whyContent null, so
                    // confirm will ask for a reason again.
                    whyContent=why == null ? null : why.getTitle();
                    binding.tvWhy.setText(whyContent);
                }
            });
            dialog.show(getSupportFragmentManager(),"");
        } else if (v == binding.flGetVisitIcon) {
            // The limit of three counts the pictures shown in the adapter.
            if(shownImageCount()<3){
                PictureSelectorUtil.selectorSinglePicture(AfterSaleActivity.this, 1003,
                        new PictureSelectorUtil.OnPictureSelectorListener() {
                            @Override
                            public void onResult(int requestCode, List<LocalMedia> result) {
                                // This local list holds the picked file paths and is separate from
                                // the imageList field, which holds uploaded keys.
                                List<String> imageList = formatImagePath(result);
                                setImageRlv(binding.rlvImage, imageList);
                            }
                        });
            }else {
                ToastUtil.show(this,"最多之只能上传3张");
            }

        }else if(v==binding.btnConfirm){

            if(TextUtils.isEmpty(whyContent)){
                ToastUtil.show(this,"请选择原因");
                return;
            }
            // Fewer keys than shown pictures means an upload is still pending or has failed; for
            // example, three shown pictures with two keys stop here.
            if(imageList!=null&&imageList.size()<shownImageCount()){
                ToastUtil.show(this,"图片未全部上传成功，请稍候或删除后重新添加");
                return;
            }
            if(imageList!=null&&imageList.size()>0){
                String des=binding.etWhy.getText().toString();
                showLoging();
                String images="";
                // Each key is followed by a comma and the last comma is cut off, so keys k1 and k2
                // become "k1,k2"; the size check above keeps the substring from running on an
                // empty string.
                for(int i = 0; i< imageList.size(); i++){
                    images+=imageList.get(i)+",";
                }
                images=images.substring(0,images.length()-1);
                presenter.clientReturnOrder(order.getId(),whyContent,des,images);
            }else {
                ToastUtil.show(this,"请上传凭证");
            }
        }
    }

    /**
     * Returns 0 until the first pick creates the adapter.
     */
    private int shownImageCount() {
        if (goodsImageAdapter == null || goodsImageAdapter.getData() == null) {
            return 0;
        }
        return goodsImageAdapter.getData().size();
    }

    @Override
    public void getWhys(ArrayList<Why> list) {

    }

    /**
     * 图片展示
     */
    private void setImageRlv(RecyclerView imageRlv, List<String> list) {
        // The adapter and the list's layout are created on the first pick, and later picks append
        // to the same adapter.
        if (goodsImageAdapter == null) {
            RecyclerViewUtil.initRLVMLinearLayoutG(AfterSaleActivity.this, imageRlv,3);
            goodsImageAdapter = new GoodsImageAdapter(AfterSaleActivity.this, list);
            imageRlv.setAdapter(goodsImageAdapter);
            goodsImageAdapter.setOnDeleteListener(new GoodsImageAdapter.OnDeleteListener() {
                @Override
                public void onDelete(int position) {
                    // After a delete, all remaining pictures are uploaded again, so imageList is
                    // rebuilt to match the adapter.
                    goodsImageAdapter.remove2(position);
                    uploadGoodsImage(goodsImageAdapter);//图片上传
                }
            });
        } else {
            goodsImageAdapter.addDataToEnd(list);
        }
        uploadGoodsImage(goodsImageAdapter);//图片上传
    }

    /**
     * Starts a new round: it clears the collected keys, then uploads each path in the adapter with
     * request code 1; keys are appended in the order onSuccess runs.
     */
    private void uploadGoodsImage(GoodsImageAdapter adapter) {
        //上传图片数据
        uploadGeneration++;
        if(imageList!=null){
            imageList.clear();
        }

        if (adapter == null) {
            return;
        }
        List<String> data = adapter.getData();
        if (data == null || data.size() == 0) {
            return;
        }


        final int generation = uploadGeneration;
        for (int i = 0; i < data.size(); i++) {
            String s = data.get(i);
            HttpSameRequest.getInstance(AfterSaleActivity.this).uploadFile(new File(s), 1, new OnUploadFileListener() {
                @Override
                public void onSuccess(UploadFiles uploadFiles, int requestCode) {
                    // A newer round has already cleared imageList, so adding this stale key would
                    // inflate the count checked on confirm.
                    if (generation != uploadGeneration) {
                        return;
                    }
                    imageList.add(uploadFiles.getObject().getKey());
                    binding.rlvImage.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(String err, int requestCode) {
                    if (generation != uploadGeneration) {
                        return;
                    }
                    ToastUtil.show(AfterSaleActivity.this,"图片上传失败，请删除后重新添加");
                }
            });
        }
    }
    /**
     * Chooses one path per media item: the compressed path overrides the original, the cut path
     * overrides that, and on Android 10 and later getAndroidQToPath overrides both. Null or empty
     * input gives an empty list.
     */
    protected List<String> formatImagePath(List<LocalMedia> resultList) {
        List<String> images = new ArrayList<>();
        if (resultList == null) {
            return images;
        }
        if (resultList.size() == 0) {
            return images;
        }
        for (LocalMedia localMedia : resultList) {
            String path = localMedia.getPath();
            if (localMedia.isCompressed())  //是否开启压缩
                path = localMedia.getCompressPath();
            if (localMedia.isCut()) //是否开启了裁剪
                path = localMedia.getCutPath();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)  // Android 10 特殊处理
                path = localMedia.getAndroidQToPath();
            images.add(path);
        }
        return images;
    }

    @Override
    public void commitAndEditAddress(Object obj) {
        dissDialog();
        ToastUtil.show(this,"操作成功");
        finish();
    }

    @Override
    public void deleteCustomerAddress(Object obj) {
        dissDialog();
        ToastUtil.show(this,"操作成功");
    }

    /**
     * Any presenter error shows its message, then closes the screen.
     */
    @Override
    public void onError(int requestCode, String request) {
        dissDialog();
        ToastUtil.show(this,request);
        finish();
    }

    @Override
    public void clientReturnOrder(Object result) {
        ToastUtil.show(this,"操作成功");
        finish();
    }

    @Override
    public void getDefaultAddress(ArrayList<Address> list) {

    }

    @Override
    public void getAddressList(ArrayList<Address> list) {

    }
}
