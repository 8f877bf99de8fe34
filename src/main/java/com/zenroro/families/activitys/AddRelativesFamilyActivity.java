/*
 * Collects a visitor's name, phone number, ID number, a face photo and relationship proof images,
 * then submits them as a new relative record linked to a selected prisoner. On bind, two
 * independent POST requests fill two drop-downs: one with prisoners and one with relationship
 * types, each preselecting its first entry. Picking a photo runs a camera-permission request, then
 * a single-picture selector; selectorId carries which picker was asked for across that round trip.
 * The face photo is uploaded at once through this activity's own upload callbacks with code 100,
 * while proof images are re-uploaded as a batch whenever the list changes. save validates the
 * fields and upload flags, and requestSave sends the assembled JSON, opening a success screen and
 * finishing with a result code when the server reports success.
 */
package com.zenroro.families.activitys;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calrara.mylibrary.utils.LogUtil;
import com.calrara.mylibrary.utils.PermissionUtil;
import com.calrara.mylibrary.utils.PictureSelectorUtil;
import com.calrara.mylibrary.utils.RecyclerViewUtil;
import com.calrara.mylibrary.utils.StringUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.adapters.GoodsImageAdapter;
import com.zenroro.families.base.Constants;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.base.Permissions;
import com.zenroro.families.bean.AddRelativeSuccessInfo;
import com.zenroro.families.bean.MyPrisonInfo;
import com.zenroro.families.bean.PrisonRelativeInfo;
import com.zenroro.families.bean.UploadFiles;
import com.zenroro.families.bean.visit.BaseNoticeInfo;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.HttpSameRequest;
import com.zenroro.families.https.Object2JsonManager;
import com.zenroro.families.https.OnCallbackListener;
import com.zenroro.families.json.AddRelatiiveFamilyJson;
import com.zenroro.families.listeners.OnUploadFileListener;
import com.zenroro.families.view.XCDropDownListView;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as its own permission, picture-selector and face-upload listener, so the callbacks below
 * share the fields of this one instance.
 */
public class AddRelativesFamilyActivity extends BaseActivity implements PermissionUtil.PermissionListener, PictureSelectorUtil.OnPictureSelectorListener, OnUploadFileListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.etCardId)
    EditText etCardId;
    @BindView(R.id.xcPrisons)
    XCDropDownListView xcPrisons;
    @BindView(R.id.xcPrisonsRelative)
    XCDropDownListView xcPrisonsRelative;
    @BindView(R.id.tvNotice)
    TextView tvNotice;
    @BindView(R.id.flGetVisitIcon)
    FrameLayout flGetVisitIcon;
    @BindView(R.id.ivVisitIcon)
    ImageView ivVisitIcon;
    @BindView(R.id.flGetVisitRelativeIcon)
    FrameLayout flGetVisitRelativeIcon;
    @BindView(R.id.ivVisitRelativeIcon)
    ImageView ivVisitRelativeIcon;
    @BindView(R.id.rlvImage)
    RecyclerView rlvImage;
    @BindView(R.id.btCommit)
    Button btCommit;

    private PermissionUtil permissionUtil;
    private GoodsImageAdapter goodsImageAdapter;
    /**
     * Server keys of relationship proof images uploaded in the current round; a key is added only
     * when its upload succeeds.
     */
    private List<String> imageList = new ArrayList<>();

    /**
     * Set just before a permission request and read in requestPSSuccess to choose which picker
     * request code to use.
     */
    private int selectorId;
    /**
     * visitPath is the local path of the chosen face photo; save requires it to be non-empty.
     */
    private String visitPath, visitRelativePath;

    private boolean visitFileUploadSuccess,visitRelativeFileUploadSuccess;
    /**
     * filePrisonKey is the server key returned for the face photo and is sent as the kinsfolk
     * photo.
     */
    private String filePrisonKey, filePrisonRelativeKey;

    private Context mContext;
    private MyPrisonInfo myPrisonInfo;
    private List<PrisonRelativeInfo> relativeInfoList;
    /**
     * Selected prisoner id and relationship value, first set to the first list entry when each
     * list loads, then replaced on selection.
     */
    private String prisons, prisonsRelative;
    private HttpRequestManager httpRequestManager;

    /**
     * Organisation id of the selected prisoner, sent inside the Org object of the save request.
     */
    private String orgId;

    /**
     * Counter that tags each batch of proof-image uploads so callbacks from an older batch can be
     * recognised and ignored.
     */
    private int uploadRound;
    /**
     * Set when any upload in the current batch fails; cleared at the start of every new batch.
     */
    private boolean imageUploadFailed;

    @Override
    protected Toolbar setToolbar() {
        return toolbar;
    }

    @Override
    protected View setTopView() {
        return topView;
    }

    @Override
    public int setPSRequestCode() {
        return 1000;
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_add_relatives_family;
    }

    @Override
    protected String setTitle() {
        return "添加探访亲属";
    }

    @Override
    protected void bindView() {
        super.bindView();
        // Views must be bound before initView, which configures the drop-downs and the notice text
        // view.
        ButterKnife.bind(this);
        initView();
    }
    @Override
    protected void bindData() {
        super.bindData();
        // The two list requests run independently, and each response writes only its own fields,
        // so they may finish in either order.
        requestPrisonAndRelative(Constants.requestCode.SELECTOR_PRISONS);
        requestPrisonAndRelative(Constants.requestCode.SELECTOR_PRISONS_RELATIVE);
    }

    /**
     * Both photo frames take the same path and differ only in the selectorId they record before
     * asking for camera permissions.
     */
    @OnClick({R.id.btCommit, R.id.flGetVisitIcon, R.id.flGetVisitRelativeIcon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btCommit:
                save();
                break;
            case R.id.flGetVisitIcon:
                selectorId = Constants.requestCode.SELECTOR_VISIT_ICON;
                permissionUtil.requestPermissions(Permissions.openCameraPermissions());
                break;
            case R.id.flGetVisitRelativeIcon:
                selectorId = Constants.requestCode.SELECTOR_VISIT_RELATIVE_ICON;
                permissionUtil.requestPermissions(Permissions.openCameraPermissions());
                break;
            default:
                break;
        }
    }

    private void initView() {
        mContext = this;
        // The permission helper reports back to this activity through requestPSSuccess,
        // requestPSFail and requestPSRationale.
        permissionUtil = new PermissionUtil(this, this);
        httpRequestManager = HttpRequestManager.getInstance(mContext);
        xcPrisons.setHintText("请选择监内亲属");
        xcPrisons.setItemNoDataText("暂无监内亲属");
        xcPrisonsRelative.setHintText("请选择与监内亲属关系");
        xcPrisonsRelative.setItemNoDataText("暂无亲属关系");
        // Fetches notice text by the key A0004 and shows its value in tvNotice when it arrives.
        HttpSameRequest.getInstance(this).requestText1("A0004", new HttpSameRequest.OnTextListener() {
            @Override
            public void requestNoticeInfo(BaseNoticeInfo baseNoticeInfo) {
                tvNotice.setText(baseNoticeInfo.getValue());
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure, showing only that toast; the mobile
     * number is the one text field that may be empty.
     */
    private void save() {
        String name = etName.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        String cardId = etCardId.getText().toString().trim();
        if (StringUtil.isNull(name)) {
            ToastUtil.show(mContext, "名字不能为空");
            return;
        }
        if (StringUtil.isNull(cardId)) {
            ToastUtil.show(mContext, "身份证号不能为空");
            return;
        }
        if (StringUtil.isNull(prisons)) {
            ToastUtil.show(mContext, "监内亲属不能为空");
            return;
        }
        if (StringUtil.isNull(prisonsRelative)) {
            ToastUtil.show(mContext, "监内亲属关系不能为空");
            return;
        }
        if (StringUtil.isNull(visitPath)) {
            ToastUtil.show(mContext, "探访人脸照片不能为空");
            return;
        }
        // The flag becomes true only when the face upload with code 100 succeeds, so a chosen
        // photo whose upload failed is rejected here.
        if (!visitFileUploadSuccess) {
            ToastUtil.show(mContext, "探访人脸照片上传失败，请重新选择");
            return;
        }
        // Only a recorded failure blocks here; whether proof images exist at all is checked later
        // in requestSave.
        if (imageUploadFailed) {
            ToastUtil.show(mContext, "关系证明材料上传失败，请重新选择");
            return;
        }
        requestSave(name, mobile, cardId, prisons, prisonsRelative, visitPath, visitRelativePath);
    }

    /**
     * requestCode selects both the endpoint and the body: the prisoner list posts the family-info
     * JSON, the relationship list posts an empty JSON object.
     */
    private void requestPrisonAndRelative(final int requestCode) {
        RequestBody body;
        String url;
        if (requestCode == Constants.requestCode.SELECTOR_PRISONS) {
            body = RequestBody.create(MediaType.parse("application/json"), Object2JsonManager.getFamilyInfoNoCheck());
            url = "http://api.example/api/v3/data/get/list/xxx/KinsfolkRelation/checkApi.json?access_token=";
        } else {
            body = RequestBody.create(MediaType.parse("application/json"), "{}");
            url = "http://api.example/api/v3/data/get/keyval/xxx/KinsfolkRelation/kinsfolkRelation.json?access_token=";
        }
        httpRequestManager.post(url,
                body, true, new OnCallbackListener() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Responses other than HTTP 200, and every error callback, leave the lists
                        // and selections unchanged.
                        if (response.code() == 200) {
                            if (requestCode == Constants.requestCode.SELECTOR_PRISONS) {
                                myPrisonInfo = new Gson().fromJson(response.body(), MyPrisonInfo.class);
                                // 监内亲属
                                List<String> arrPrisons = new ArrayList<>();
                                // Prisoner names are collected in server order, so a drop-down
                                // index equals the index into myPrisonInfo's object list.
                                if (myPrisonInfo != null && myPrisonInfo.getObject() != null && myPrisonInfo.getObject().size() > 0) {
                                    for (int i = 0; i < myPrisonInfo.getObject().size(); i++) {
                                        arrPrisons.add(myPrisonInfo.getObject().get(i).getPrisonerName());
                                    }
                                }
                                // With at least one prisoner, the first entry is the default
                                // selection, so save can pass without the user opening the
                                // drop-down.
                                if (arrPrisons.size() > 0) {
                                    if (myPrisonInfo.getObject().get(0).getPrisonerID() != null) prisons = myPrisonInfo.getObject().get(0).getPrisonerID().getId();
                                    orgId = myPrisonInfo.getObject().get(0).getOrg().getId();
                                    xcPrisons.setItemsData(arrPrisons);
                                    if (myPrisonInfo.getObject().get(0).getPrisonerID() != null) {
                                        prisons = myPrisonInfo.getObject().get(0).getPrisonerID().getId();
                                        LogUtil.e("prisons id ===" + prisons);
                                    }
                                    // The selection index maps back into the same list; org id is
                                    // updated only when that entry has a prisoner id.
                                    xcPrisons.setOnItemSelectorListener(new XCDropDownListView.OnItemSelectorListener() {
                                        @Override
                                        public void onSelector(String item, int id) {
                                            LogUtil.e("prisons id 123 ===" + myPrisonInfo.getObject().get(id));
                                            if (myPrisonInfo.getObject().get(id).getPrisonerID() != null) {
                                                prisons = myPrisonInfo.getObject().get(id).getPrisonerID().getId();
                                                orgId = myPrisonInfo.getObject().get(id).getOrg().getId();
                                                LogUtil.e("prisons id ===" + prisons);
                                            }
                                        }
                                    });
                                }
                            } else {
                                String body = response.body();
                                // The relationship response is a bare JSON array, hence the
                                // TypeToken for a List instead of a wrapper class.
                                relativeInfoList = new Gson().fromJson(body, new TypeToken<List<PrisonRelativeInfo>>() {
                                }.getType());
                                if (relativeInfoList != null && relativeInfoList.size() > 0) {
                                    // 亲属关系
                                    List<String> arrPrisonsRelative = new ArrayList<>();
                                    for (int i = 0; i < relativeInfoList.size(); i++) {
                                        arrPrisonsRelative.add(relativeInfoList.get(i).getTEXT());
                                    }
                                    if (arrPrisonsRelative.size() > 0) {
                                        // TEXT is the label shown in the drop-down, while VALUE is
                                        // what is stored and sent; the first value is the default.
                                        prisonsRelative = relativeInfoList.get(0).getVALUE();
                                        xcPrisonsRelative.setItemsData(arrPrisonsRelative);
                                        prisonsRelative = relativeInfoList.get(0).getVALUE();
                                        xcPrisonsRelative.setOnItemSelectorListener(new XCDropDownListView.OnItemSelectorListener() {
                                            @Override
                                            public void onSelector(String item, int id) {
                                                // Index id lines up with relativeInfoList because
                                                // labels were added in the same order.
                                                prisonsRelative = relativeInfoList.get(id).getVALUE();
                                            }
                                        });
                                    }
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {

                    }
                });
    }

    /**
     * Builds the request from the passed values plus fields read directly: orgId, filePrisonKey
     * and imageList.
     */
    private void requestSave(String name, String mobile, String cardId, String prisons, String prisonRelative, String visitPath, String visitRelativePath) {
        AddRelatiiveFamilyJson relatiiveFamilyJson = new AddRelatiiveFamilyJson();
        relatiiveFamilyJson.setKinsfolkName(name);
        relatiiveFamilyJson.setKinsfolkMobile(mobile);
        relatiiveFamilyJson.setKinsfolkIdNumber(cardId);
        AddRelatiiveFamilyJson.PrisonerID id = new AddRelatiiveFamilyJson.PrisonerID();
        AddRelatiiveFamilyJson.Org org = new AddRelatiiveFamilyJson.Org();
        org.setId(orgId);
        LogUtil.d("id = " + prisons);
        id.setId(prisons);
        relatiiveFamilyJson.setPrisonerID(id);
        // The class code and type are fixed for every record this screen creates.
        relatiiveFamilyJson.setClassCode("KinsfolkRelation");
        relatiiveFamilyJson.setType("20");
        relatiiveFamilyJson.setKinsfolkPhoto(filePrisonKey);

        // Each key is followed by a comma, so keys a and b give "a,b,"; an empty list stops the
        // save with a toast.
        if (imageList.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < imageList.size(); i++) {
                stringBuilder.append(imageList.get(i));
                stringBuilder.append(",");
            }
            relatiiveFamilyJson.setKinsfolkRelationImg(stringBuilder.toString());
        } else {
            ToastUtil.show(mContext, "关系证明材料不能为空");
            return;
        }

        relatiiveFamilyJson.setPrisonerRelation(prisonRelative);
        relatiiveFamilyJson.setOrg(org);
        HttpRequestManager instance = HttpRequestManager.getInstance(this);
        MediaType parse = MediaType.parse("application/json");
        // The object is turned into JSON by Object2JsonManager and sent as an application/json
        // body.
        String s = Object2JsonManager.addFamilyRetaiveJson(relatiiveFamilyJson);
        LogUtil.iSuccess("参数：", s);
        RequestBody body = RequestBody.create(parse, s);
        instance.post("http://api.example/api/v3/data/save.json?access_token=",
                body, true, new OnCallbackListener() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtil.iSuccess("添加success ", response.body());
                        if (response.code() == 200) {
                            AddRelativeSuccessInfo successInfo = new Gson().fromJson(response.body(), AddRelativeSuccessInfo.class);
                            // Both the HTTP status and the parsed body's status 200 and success
                            // flag must hold; anything else falls through to the failure toast.
                            if (successInfo.getStatus() == 200 && successInfo.isSuccess()) {
                                Bundle bundle = new Bundle();
                                // The success screen receives baseKey 1014 in its bundle.
                                bundle.putInt("baseKey", 1014);
                                goNextActivity(AddFamilySuccessActivity.class, bundle);
                                // The result code is set before finish so the calling screen
                                // receives it.
                                setResult(Constants.resultCode.START_RELATIVE_FAMILY_ACTIVITY);
                                finish();
                                return;
                            }
                        }
                        ToastUtil.show(mContext, "添加失败，请重试");
                    }

                    @Override
                    public void onError(Response<String> response) {
                        ToastUtil.show(mContext, "添加失败，请重试");
                    }
                });
    }

    /**
     * Chooses the picker from selectorId; any value other than the face-icon code opens the
     * proof-image picker.
     */
    @Override
    public void requestPSSuccess() {
        if (selectorId == Constants.requestCode.SELECTOR_VISIT_ICON) {
            // 探访人人脸
            PictureSelectorUtil.selectorSinglePicture(this, Constants.requestCode.SELECTOR_VISIT_ICON, this);
        } else {
            // 探访人与监内亲属的关系证明
            PictureSelectorUtil.selectorSinglePicture(this, Constants.requestCode.SELECTOR_VISIT_RELATIVE_ICON, this);
        }
    }

    @Override
    public void requestPSFail(String[] permission) {

    }

    @Override
    public void requestPSRationale(String[] permission) {

    }

    /**
     * Returns an empty list for null or empty input, otherwise one path for each media item.
     */
    protected List<String> formatImagePath(List<LocalMedia> result) {
        List<String> arr = new ArrayList<>();
        if (result == null) {
            return arr;
        }
        if (result.size() == 0) {
            return arr;
        }
        // Later checks override earlier ones: original, then compressed, then cut, then the
        // Android 10 path on API 29 and up. For example, a compressed and cut image on API 28
        // yields the cut path.
        for (LocalMedia media : result) {
            //如果是裁剪和压缩过的图片,要判断一下使用哪个路径
            String path = media.getPath();
            if (media.isCompressed()) {
                path = media.getCompressPath();
            }
            if (media.isCut()) {
                path = media.getCutPath();
            }
            /*Android 10 适配*/
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                path = media.getAndroidQToPath();
            }
            arr.add(path);
        }
        return arr;
    }

    /**
     * Only the first item is used; an empty or null result changes nothing.
     */
    @Override
    public void onResult(int requestCode, List<LocalMedia> result) {
        if (result != null && result.size() > 0) {
            LocalMedia mEdia = result.get(0);
            if (requestCode == Constants.requestCode.SELECTOR_VISIT_ICON) {
                // 探访人人脸
                if (mEdia.isCompressed()) {
                    // The face photo uses only the compressed or the original path, unlike
                    // formatImagePath, which also considers cut and Android 10 paths.
                    visitPath = mEdia.getCompressPath();
                } else {
                    visitPath = mEdia.getPath();
                }
                Glide.with(this)
                        .load(visitPath)
                        .into(ivVisitIcon);
                // Code 100 routes the result to this activity's onSuccess and onError, which
                // branch on that code to set the face-photo fields.
                HttpRequestManager.getInstance(mContext).uploadFile(new File(visitPath), 100, this);
            } else {
                // 探访人与监内亲属的关系证明
                List<String> ss = formatImagePath(result);
                // Proof images go through formatImagePath and are added to the image grid, which
                // starts a new upload batch.
                setImageRlv(mContext, rlvImage, ss);
            }
        }
    }

    /**
     * The first call creates the adapter and delete listener; later calls append to it. Either way
     * the whole list is uploaded again, so adding one image to two already chosen uploads all
     * three.
     */
    private void setImageRlv(Context context, RecyclerView rlvImage, List<String> ss) {
        if (goodsImageAdapter == null) {
            RecyclerViewUtil.initRLVMLinearLayoutG(context, rlvImage, 3);
            goodsImageAdapter = new GoodsImageAdapter(context, ss);
            rlvImage.setAdapter(goodsImageAdapter);
            goodsImageAdapter.setOnDeleteListener(new GoodsImageAdapter.OnDeleteListener() {
                @Override
                public void onDelete(int position) {
                    // After removing an item, the remaining images are uploaded again as a new
                    // batch, so imageList is rebuilt without the deleted key.
                    goodsImageAdapter.remove2(position);
                    uploadGoodsImage(goodsImageAdapter);
                }
            });
        } else {
            goodsImageAdapter.addDataToEnd(ss);
        }
        uploadGoodsImage(goodsImageAdapter);
    }

    /**
     * Each call starts a new round: it bumps the counter, clears the failure flag and keys, then
     * uploads every path in the adapter with code 1.
     */
    private void uploadGoodsImage(GoodsImageAdapter goodsImageAdapter) {
        // round is captured by the callbacks; if batch 1 is still running when batch 2 starts, a
        // late batch-1 result sees 1 != 2 and is dropped.
        final int round = ++uploadRound;
        imageUploadFailed = false;
        if (imageList != null) {
            imageList.clear();
        }

        // With no adapter or no images, the round still advances and the keys stay cleared, so
        // requestSave will report missing proof material.
        if (goodsImageAdapter == null) {
            return;
        }
        List<String> data = goodsImageAdapter.getData();
        if (data == null) {
            return;
        }
        if (data.size() == 0) {
            return;
        }
        // Each upload has its own listener, so these results never reach the activity-level
        // onSuccess and onError.
        for (String s : data) {
            HttpSameRequest.getInstance(this).uploadFile(new File(s), 1,
                    new OnUploadFileListener() {
                        @Override
                        public void onSuccess(UploadFiles uploadFiles, int code) {
                            if (round == uploadRound) {
                                // Keys are appended in completion order, which may differ from the
                                // order of the images in the grid.
                                imageList.add(uploadFiles.getObject().getKey());
                            }
                        }

                        @Override
                        public void onError(String msg, int code) {
                            // A failure in the current round blocks save until a later round
                            // clears the flag.
                            if (round == uploadRound) {
                                imageUploadFailed = true;
                                ToastUtil.show(mContext, "关系证明材料上传失败，请重新选择");
                            }
                        }
                    });
        }

    }

    /**
     * On API 23 and above the permission helper handles the result first; only results it does not
     * claim reach the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (permissionUtil.requestPermissionResult(requestCode, permissions, grantResults)) {
                return;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * Results from the face upload carry code 100; any other code is stored as the relative-photo
     * key.
     */
    @Override
    public void onSuccess(UploadFiles uploadFiles, int code) {
        if (code == 100) {
            visitFileUploadSuccess = true;
            filePrisonKey = uploadFiles.getObject().getKey();
        } else {
            visitRelativeFileUploadSuccess = true;
            filePrisonRelativeKey = uploadFiles.getObject().getKey();
        }
    }

    /**
     * Marks the matching upload as failed, so save rejects a face photo whose upload did not
     * succeed.
     */
    @Override
    public void onError(String msg, int code) {
        if (code == 100) {
            visitFileUploadSuccess = false;
        } else {
            visitRelativeFileUploadSuccess = false;
        }
    }
}
