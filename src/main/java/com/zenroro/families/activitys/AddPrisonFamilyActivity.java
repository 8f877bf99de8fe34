/*
 * Collects the details of a detained relative (name, sex, age, ID number, address, relation,
 * province, prison, prison area, memo and proof photos) and posts them as one JSON record. Startup
 * loads a notice text, the relation list and the province list. The first province then loads its
 * prisons, and the first prison loads its areas, so the dropdowns fill as a cascade. Each
 * dropdown's listener writes into the single shared addMyPrisonFamilyJson. Photos are picked after
 * camera permission is granted, and the whole set is uploaded again on every change. The submit
 * step waits until no upload of the current round is pending, sends the collected keys, and on
 * success opens the success screen and finishes.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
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
import com.zenroro.families.bean.AddPrisonSuccessInfo;
import com.zenroro.families.bean.PrisonInfo;
import com.zenroro.families.bean.Province;
import com.zenroro.families.bean.ProvinceLocate;
import com.zenroro.families.bean.RelationShipList;
import com.zenroro.families.bean.UploadFiles;
import com.zenroro.families.bean.visit.BaseNoticeInfo;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.HttpSameRequest;
import com.zenroro.families.https.Object2JsonManager;
import com.zenroro.families.https.OnCallbackListener;
import com.zenroro.families.json.AddMyPrisonFamilyJson;
import com.zenroro.families.listeners.OnUploadFileListener;
import com.zenroro.families.view.XCDropDownListView;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements the permission callbacks of PermissionUtil and the result callback of
 * PictureSelectorUtil, so both the permission request and the photo picker report back into this
 * activity.
 */
public class AddPrisonFamilyActivity extends BaseActivity implements PermissionUtil.PermissionListener, PictureSelectorUtil.OnPictureSelectorListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.flGetVisitIcon)
    FrameLayout flGetVisitIcon;
    @BindView(R.id.edit_family)
    EditText edit_family;
    @BindView(R.id.edit_age)
    EditText edit_age;
    @BindView(R.id.group_sex)
    RadioGroup group_sex;
    @BindView(R.id.edit_id)
    EditText edit_id;
    @BindView(R.id.dropdown_sel_relationship)
    XCDropDownListView dropdown_sel_relationship;
    @BindView(R.id.dropdown_sel_province)
    XCDropDownListView dropdown_sel_province;
    @BindView(R.id.dropdown_sel_prison)
    XCDropDownListView dropdown_sel_prison;
    @BindView(R.id.dropdown_sel_locate)
    XCDropDownListView dropdown_sel_locate;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.edit_note)
    EditText edit_note;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.rlvImage)
    RecyclerView rlvImage;
    @BindView(R.id.ivVisitIcon)
    ImageView ivVisitIcon;
    @BindView(R.id.tvMsg)
    TextView tvMsg;

    /**
     * Set to this in bindView, like mContext below; the two are used interchangeably.
     */
    private Context context;

    /**
     * Sent verbatim as prisonerSex, so it holds the label text of whichever radio button is
     * checked.
     */
    private String sex;

    /**
     * The one request body for the screen: dropdown listeners set district, org, area and relation
     * on it, and save fills in the typed fields before posting it.
     */
    private AddMyPrisonFamilyJson addMyPrisonFamilyJson;

    private PermissionUtil permissionUtil;
    /**
     * Set to 1003 just before the permission request, so requestPSSuccess knows to open the
     * single-photo picker.
     */
    private int selectorId;
    /**
     * Read only by postFile as the path of the file to upload.
     */
    private String visitPath;
    private GoodsImageAdapter goodsImageAdapter;
    /**
     * Server keys of the images uploaded in the current round, in the order the uploads finished
     * rather than the adapter's order; cleared when a round starts.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Raised by one at the start of each upload round; callbacks compare it with the value they
     * captured, and a mismatch makes them ignore the result.
     */
    private int uploadGeneration;
    /**
     * Number of uploads in the current round that have not answered yet; save refuses to submit
     * while it is above zero.
     */
    private int pendingUploads;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbar).init();
    }

    /**
     * The "baseKey" extra this screen was started with, passed on unchanged to the success screen.
     */
    private int fromId;
    private Context mContext;

    @Override
    protected void initIntentData() {
        super.initIntentData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so fromId stays 0 in that case too.
            fromId = bundle.getInt("baseKey");
        }

    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_add_prison_family;
    }

    @Override
    protected void bindView() {
        super.bindView();
        // Must run before any @BindView field is used, including group_sex just below.
        ButterKnife.bind(this);
        context = this;
        mContext = this;
        addMyPrisonFamilyJson = new AddMyPrisonFamilyJson();
        permissionUtil = new PermissionUtil(this, this);

        // Value submitted when the user never touches the sex radio group.
        sex = "男";
        //单选按钮监听事件
        group_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Finds the checked button by the group's checked id and copies its visible label,
                // so the label text is what gets submitted.
                RadioButton rb = findViewById(group_sex.getCheckedRadioButtonId());
                sex = rb.getText().toString();
            }
        });

        // The notice, relation and province requests are independent of one another.
        initValue();

        // Any exception thrown while issuing the relation request is swallowed, which leaves the
        // relation dropdown empty.
        try {
            getRelation();
        } catch (Exception e) {
        }

        // The 1 is substituted into the district request path; it is the only value passed here.
        getProvinceOrLocate(1);
    }

    private void initValue() {
        // Requests the notice text stored under key "A0004" and shows its value in tvMsg.
        HttpSameRequest.getInstance(context).requestText1("A0004", new HttpSameRequest.OnTextListener() {
            @Override
            public void requestNoticeInfo(BaseNoticeInfo noticeInfo) {
                tvMsg.setText(noticeInfo.getValue());
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.btn_confirm, R.id.flGetVisitIcon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.btn_confirm:
                save();
                break;
            case R.id.flGetVisitIcon:
                // 1003 tags the request as the proof-photo pick; requestPSSuccess checks for it.
                selectorId = 1003;
                // The picker is not opened here but from requestPSSuccess, once the camera
                // permissions are granted.
                permissionUtil.requestPermissions(Permissions.openCameraPermissions());
                break;
        }
    }

    private void save() {
        // Logs each uploaded image key before the fields are validated.
        for (String s : imageList) {
            LogUtil.iSuccess("图片路劲 = " + s);
        }
        String family = edit_family.getText().toString().trim();
        String age = edit_age.getText().toString().trim();
        String id = edit_id.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String note = edit_note.getText().toString().trim();

        // Only the name is required; age, ID number and address may be sent as empty strings.
        if (StringUtil.isNull(family)) {
            ToastUtil.show(mContext, "名字不能为空");
            return;
        }

        addMyPrisonFamilyJson.setPrisonerName(family);
        addMyPrisonFamilyJson.setPrisonerSex(sex);
        addMyPrisonFamilyJson.setPrisonerAge(age);
        addMyPrisonFamilyJson.setPrisonerIdNumber(id);
        addMyPrisonFamilyJson.setPrisonerAddress(address);
        // Returns before submitting while uploads are still running, so a partial key list is
        // never sent; the typed fields copied above stay on the body for the next attempt.
        if (pendingUploads > 0) {
            ToastUtil.show(mContext, "图片上传中，请稍候");
            return;
        }
        // imageList holds only keys from successful uploads, so if every upload failed this branch
        // shows the empty-proof toast.
        if (imageList.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            // Each key is followed by a comma, so keys "a" and "b" produce "a,b," with the
            // trailing comma kept.
            for (int i = 0; i < imageList.size(); i++) {
                stringBuilder.append(imageList.get(i)).append(",");
            }
            String prisonImg = stringBuilder.toString();
            // Overwrites any single key stored earlier by postFile.
            addMyPrisonFamilyJson.setPrisonerImg(prisonImg);
            addMyPrisonFamilyJson.setMemo(note);
            // The memo, type "10" and class code "KinsfolkRelation" are set only on this path,
            // just before posting.
            addMyPrisonFamilyJson.setType("10");
            addMyPrisonFamilyJson.setClassCode("KinsfolkRelation");
            LogUtil.e("封装json = " + new Gson().toJson(addMyPrisonFamilyJson));
            addFamily(addMyPrisonFamilyJson);
        } else {
            ToastUtil.show(mContext, "关系证明材料不能为空");
        }
    }

    private void addFamily(AddMyPrisonFamilyJson f) {
        // Serialises the body through Object2JsonManager.addFamilyJson and posts it as
        // application/json.
        HttpRequestManager.getInstance(this).post("http://api.example/api/v3/data/save.json?access_token=", RequestBody.create(MediaType.parse("application/json"), Object2JsonManager.addFamilyJson(f)), true, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtil.iSuccess("添加监内亲属success ", response.body());
                // Only an HTTP 200 reply is parsed; any other code, and onError, leave the screen
                // as it is with no message.
                if (response.code() == 200) {
                    AddPrisonSuccessInfo messageInfo = new Gson().fromJson(response.body(), AddPrisonSuccessInfo.class);
                    // Both the status field 200 and the success flag are required; otherwise the
                    // server's message is shown and the user can retry.
                    if (messageInfo.getStatus() == 200 && messageInfo.isSuccess()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("baseKey", fromId);
                        // Passes fromId back under the same key, sets the result code for the
                        // caller, then closes this screen.
                        goNextActivity(AddFamilySuccessActivity.class, bundle);
                        setResult(Constants.resultCode.START_PRISON_FAMILY_ACTIVITY);
                        finish();
                    } else {
                        ToastUtil.show(mContext, messageInfo.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    private void postFile() {
        // Uploads the file at visitPath and, on HTTP 200, stores the returned key as prisonerImg.
        HttpRequestManager.getInstance(this).postFile("http://api.example/api/v3/file/upload.json?access_token=", new HttpParams("file", new File((visitPath))), true, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtil.iSuccess("上传文件", response.body());
                if (response.code() == 200) {
                    String str = response.body();
                    UploadFiles uploadFiles = new Gson().fromJson(str, UploadFiles.class);
                    UploadFiles.ObjectBean object = uploadFiles.getObject();
                    addMyPrisonFamilyJson.setPrisonerImg(object.getKey());
                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    //获取监狱信息
    private void getPrisonInfo(String provinceId) {
        // Sends the province code built by Object2JsonManager.getPrisonInfo and fills the prison
        // dropdown from the reply.
        HttpRequestManager.getInstance(mContext).post("http://api.example/api/v3/data/get/list/xxx/Org/api.json?access_token=", RequestBody.create(MediaType.parse("application/json"), Object2JsonManager.getPrisonInfo(provinceId)), false, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtil.iSuccess("获取监狱信息", response.body());
                if (response.code() == 200) {
                    PrisonInfo prisonInfo = new Gson().fromJson(response.body(), PrisonInfo.class);
                    if (prisonInfo.getStatus() == 200 && prisonInfo.isSuccess()) {
                        List<String> prisonInfoList = new ArrayList<>();
                        // Titles are added in server order, so a dropdown position is also the
                        // index into prisonInfo.getObject().
                        if (prisonInfo.getObject() != null && prisonInfo.getObject().size() > 0) {
                            for (int i = 0; i < prisonInfo.getObject().size(); i++) {
                                prisonInfoList.add(prisonInfo.getObject().get(i).getTitle());
                            }
                            if (prisonInfoList.size() > 0) {
                                dropdown_sel_prison.setItemsData(prisonInfoList);
                                // Preselects the first prison: its id goes into the body as org,
                                // and its areas are requested, continuing the cascade.
                                String prisonId = prisonInfo.getObject().get(0).getId();
                                getPrisonLocate(prisonId);
                                //初始选定值
                                AddMyPrisonFamilyJson.Org org = new AddMyPrisonFamilyJson.Org();
                                org.setId(prisonId);
                                addMyPrisonFamilyJson.setOrg(org);
                            }
                            // The listener is replaced on every reload and captures this reply's
                            // prisonInfo, so positions always index the list currently shown.
                            dropdown_sel_prison.setOnItemSelectorListener(new XCDropDownListView.OnItemSelectorListener() {
                                @Override
                                public void onSelector(String value, int position) {
                                    String prisonId = prisonInfo.getObject().get(position).getId();
                                    getPrisonLocate(prisonId);
                                    //添加到提交的实体类
                                    AddMyPrisonFamilyJson.Org org = new AddMyPrisonFamilyJson.Org();
                                    org.setId(prisonId);
                                    addMyPrisonFamilyJson.setOrg(org);
                                }
                            });
                        } else {
                            // No prisons for this province: both the prison and area dropdowns are
                            // emptied, and org and area are nulled so the previous province's
                            // choice is not submitted.
                            dropdown_sel_prison.setItemsData(prisonInfoList);
                            dropdown_sel_locate.setItemsData(new ArrayList<String>());
                            addMyPrisonFamilyJson.setOrg(null);
                            addMyPrisonFamilyJson.setPrisonArea(null);
                        }
                    } else {
                        ToastUtil.show(mContext, prisonInfo.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    //获取行政省信息
    private void getProvinceOrLocate(int dict) {
        // String.format puts dict into the path, so 1 gives ".../district/1/.json"; the body is an
        // empty JSON object.
        HttpRequestManager.getInstance(mContext).post(String.format("http://api.example/api/v3/data/get/district/%s/.json?access_token=", dict), RequestBody.create(MediaType.parse("application/json"), "{}"), true, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtil.iSuccess("行政省", response.body());
                if (response.code() == 200) {
                    String str = response.body();
                    // The reply is a bare JSON array; the TypeToken keeps the List<Province>
                    // element type for Gson.
                    List<Province> provinceList = new Gson().fromJson(str, new TypeToken<List<Province>>() {
                    }.getType());
                    ArrayList<String> provinceStringList = new ArrayList<>();
                    for (int i = 0; i < provinceList.size(); i++) {
                        provinceStringList.add(provinceList.get(i).getTitle());
                    }
                    // With at least one province, the first one is stored as the district and its
                    // prisons are loaded, which starts the province, prison and area cascade.
                    if (provinceStringList.size() > 0) {
                        dropdown_sel_province.setItemsData(provinceStringList);
                        //初始选定值
                        AddMyPrisonFamilyJson.District district = new AddMyPrisonFamilyJson.District();
                        district.setProvince(provinceList.get(0).getCode());
                        addMyPrisonFamilyJson.setDistrict(district);
                        getPrisonInfo(provinceList.get(0).getCode());
                        // Choosing a province replaces the district and reloads prisons, which in
                        // turn resets the prison and area choices.
                        dropdown_sel_province.setOnItemSelectorListener(new XCDropDownListView.OnItemSelectorListener() {
                            @Override
                            public void onSelector(String value, int position) {
                                //添加到提交的实体类
                                AddMyPrisonFamilyJson.District district = new AddMyPrisonFamilyJson.District();
                                district.setProvince(provinceList.get(position).getCode());
                                addMyPrisonFamilyJson.setDistrict(district);
                                getPrisonInfo(provinceList.get(position).getCode());
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    //获取监区信息
    private void getPrisonLocate(String OrgId) {
        // Sends the body built by Object2JsonManager.getPrisonLo for the chosen prison id.
        HttpRequestManager.getInstance(mContext).post("http://api.example/api/v3/data/get/list/xxx/PrisonArea/api.json?access_token=", RequestBody.create(MediaType.parse("application/json"), Object2JsonManager.getPrisonLo(OrgId)), true, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtil.e("getPrisonLocate", response.body());
                if (response.code() == 200) {
                    String str = response.body();
                    ProvinceLocate provinceLocate = new Gson().fromJson(str, ProvinceLocate.class);
                    LogUtil.iSuccess("监区", provinceLocate.toString());
                    ArrayList<String> provinceStringList = new ArrayList<>();
                    for (int i = 0; i < provinceLocate.getObject().size(); i++) {
                        provinceStringList.add(provinceLocate.getObject().get(i).getTitle());
                    }
                    // Set even when the list is empty, which clears the areas of the previous
                    // prison from the dropdown.
                    dropdown_sel_locate.setItemsData(provinceStringList);
                    //初始监区
                    if (provinceStringList.size() > 0) {
                        AddMyPrisonFamilyJson.PrisonArea prisonArea = new AddMyPrisonFamilyJson.PrisonArea();
                        prisonArea.setId(provinceLocate.getObject().get(0).getId());
                        addMyPrisonFamilyJson.setPrisonArea(prisonArea);
                    }
                    // Captures this reply's provinceLocate, so the position indexes the areas
                    // currently shown.
                    dropdown_sel_locate.setOnItemSelectorListener(new XCDropDownListView.OnItemSelectorListener() {
                        @Override
                        public void onSelector(String value, int position) {
                            //添加到提交的实体类
                            AddMyPrisonFamilyJson.PrisonArea prisonArea = new AddMyPrisonFamilyJson.PrisonArea();
                            prisonArea.setId(provinceLocate.getObject().get(position).getId());
                            addMyPrisonFamilyJson.setPrisonArea(prisonArea);
                        }
                    });
                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    //获取监狱亲属关联信息
    private void getRelation() {
        // Loads the relation choices; the body is an empty JSON object.
        HttpRequestManager.getInstance(mContext).post("http://api.example/api/v3/data/get/keyval/xxx/KinsfolkRelation/prisonerRelation.json?access_token=", RequestBody.create(MediaType.parse("application/json"), "{}"), false, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtil.e("getRelation", response.body());
                if (response.code() == 200) {
                    // Any parse or fill error is handed to requestError together with the raw
                    // body.
                    try {
                        String str = response.body();
                        List<RelationShipList> relationShipListList = new Gson().fromJson(str, new TypeToken<List<RelationShipList>>() {
                        }.getType());
                        ArrayList<String> relationStringList = new ArrayList<>();
                        for (int i = 0; i < relationShipListList.size(); i++) {
                            // The dropdown shows getTEXT, while getVALUE at the same index is what
                            // gets submitted.
                            relationStringList.add(relationShipListList.get(i).getTEXT());
                        }
                        dropdown_sel_relationship.setItemsData(relationStringList);
                        //初始关系位置
                        if (relationStringList.size() > 0) {
                            // Defaults the relation to the first entry so a value is sent even
                            // without a selection.
                            addMyPrisonFamilyJson.setPrisonerRelation(relationShipListList.get(0).getVALUE());
                        }
                        dropdown_sel_relationship.setOnItemSelectorListener(new XCDropDownListView.OnItemSelectorListener() {
                            @Override
                            public void onSelector(String value, int position) {
                                //添加到提交的实体类
                                addMyPrisonFamilyJson.setPrisonerRelation(relationShipListList.get(position).getVALUE());
                            }
                        });
                    } catch (Exception e) {
                        requestError(response.body());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    @Override
    public void requestPSFail(String[] permission) {

    }

    @Override
    public void requestPSSuccess() {
        // Only the 1003 tag opens the single-picture picker, which uses 1003 as its request code
        // and reports back to onResult.
        if (selectorId == 1003) {
            PictureSelectorUtil.selectorSinglePicture(this, 1003, this);
        }
    }

    @Override
    public void requestPSRationale(String[] permission) {

    }

    @Override
    public int setPSRequestCode() {
        // Request code for the permission request; onRequestPermissionsResult passes the results
        // to permissionUtil.
        return 1000;
    }

    /**
     * 处理选择器返回的数据
     *
     * @param result
     * @return 返回数据的集合
     */
    protected List<String> formatImagePath(List<LocalMedia> result) {
        // Later checks override earlier ones: for an item both compressed and cut, API 28 yields
        // the cut path, while API 29 and above always yield getAndroidQToPath.
        List<String> iconList = new ArrayList<>();
        // Null and empty input both return an empty list instead of null.
        if (result == null) {
            return iconList;
        }
        if (result.size() == 0) {
            return iconList;
        }
        for (LocalMedia media : result) {
            // 裁剪路径优先于压缩路径，Android Q 及以上取 getAndroidQToPath()
            String path = media.getPath();
            if (media.isCompressed()) {
                path = media.getCompressPath();
            }

            if (media.isCut()) {
                path = media.getCutPath();
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                path = media.getAndroidQToPath();
            }

            iconList.add(path);
        }
        return iconList;
    }

    /**
     * 接收选择器图片
     *
     * @param result
     */
    @Override
    public void onResult(int requestCode, List<LocalMedia> result) {
        // An empty or null pick changes nothing and starts no upload.
        if (result != null && result.size() > 0) {
            List<String> iconList = formatImagePath(result);
            setImageRlv(rlvImage, iconList);
        }
    }

    @Override
    public void onRequestPermissionsResult
            (int requestCode, @androidx.annotation.NonNull String[] permissions, @androidx.annotation.NonNull int[] grantResults) {
        // On API 23 and above, permissionUtil takes the results it recognises; all other results
        // go to the superclass.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                permissionUtil.requestPermissionResult(requestCode, permissions, grantResults)) {
            return;
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void setImageRlv(RecyclerView rlvImage, List<String> iconList) {
        // The first pick configures rlvImage, passing 3 to RecyclerViewUtil, and creates the
        // adapter with the list; later picks are appended to it.
        if (goodsImageAdapter == null) {
            RecyclerViewUtil.initRLVMLinearLayoutG(context, rlvImage, 3);
            goodsImageAdapter = new GoodsImageAdapter(context, iconList);
            rlvImage.setAdapter(goodsImageAdapter);
            goodsImageAdapter.setOnDeleteListener(new GoodsImageAdapter.OnDeleteListener() {
                @Override
                public void onDelete(int position) {
                    // Removing a photo starts a new upload round over the remaining photos, so the
                    // deleted photo's key drops out of imageList.
                    goodsImageAdapter.remove2(position);
                    uploadGoodsImage(goodsImageAdapter);
                }
            });

        } else {
            goodsImageAdapter.addDataToEnd(iconList);
        }
        // Runs after either branch, so each addition re-uploads every photo, not only the new
        // ones.
        uploadGoodsImage(goodsImageAdapter);
    }

    private void uploadGoodsImage(GoodsImageAdapter goodsImageAdapter) {
        // Example: two photos give generation g and two pending uploads; deleting one before they
        // return makes generation g+1 and pending 1, and the two old callbacks are ignored.
        uploadGeneration++;
        // Reset here so the uploads of an abandoned round no longer count toward the check in
        // save.
        pendingUploads = 0;
        if (imageList != null) {
            imageList.clear();
        }
        if (goodsImageAdapter == null) {
            return;
        }
        List<String> imagePathList = goodsImageAdapter.getData();
        if (imagePathList == null || imagePathList.size() == 0) {
            return;
        }
        // Final copy captured by each callback in this round, so each callback can tell whether
        // its round is still current.
        final int generation = uploadGeneration;
        for (int i = 0; i < imagePathList.size(); i++) {
            String imagePath = imagePathList.get(i);
            // Counted before the request is issued, so a callback that arrives at once still finds
            // the count matching.
            pendingUploads++;
            HttpSameRequest.getInstance(this).uploadFile(new File(imagePath), 1, new OnUploadFileListener() {
                @Override
                public void onSuccess(UploadFiles uploadFiles, int requestCode) {
                    // A reply from an older round neither lowers the count nor adds its key.
                    if (generation != uploadGeneration) {
                        return;
                    }
                    pendingUploads--;
                    imageList.add(uploadFiles.getObject().getKey());
                }

                @Override
                public void onError(String message, int requestCode) {
                    // A failed upload lowers the count but adds no key, so save can proceed with
                    // fewer keys than photos.
                    if (generation == uploadGeneration) {
                        pendingUploads--;
                    }
                }
            });
        }
    }
}
