/*
 * Stateless static builders for data that screens display. Each call returns a new list of menu
 * rows pairing a title with an icon, placeholder strings, or label/value rows for a prison
 * relative record. Relation ids are turned into display text using the relation list cached in
 * shared preferences under RELATION_LIST.
 */
package com.zenroro.families.base;

import android.content.Context;

import com.calrara.mylibrary.utils.SPInstance;
import com.zenroro.families.R;
import com.zenroro.families.bean.ItemBean;
import com.zenroro.families.bean.PrisonDetailBean;
import com.zenroro.families.bean.PrisonFamilyDetailInfo;
import com.zenroro.families.bean.RelationBean;
import com.zenroro.families.bean.RelationShipList;

import java.util.ArrayList;
import java.util.List;

public class BaseData {

    public static List<ItemBean> getUserCenterItemList(Context context){
        List<ItemBean> list = new ArrayList<>();

        // titles and drawables are parallel arrays with seven entries each; the loop runs over
        // titles.length, so drawables must be at least as long.
        String[] titles = {
                context.getString(R.string.me_love_help),context.getString(R.string.me_receive_love),
                context.getString(R.string.me_prison_list), context.getString(R.string.me_visit_family_list), context.getString(R.string.me_public_service),
                context.getString(R.string.me_address_manager), context.getString(R.string.me_login_out)
        };
        int[] drawables = { R.mipmap.c_wodeaixinbangfu, R.mipmap.c_woshoudaodeguanhuai,
                R.mipmap.c_wodejianneiqinshu, R.mipmap.c_changyongtanfangqinshu,
                R.mipmap.c_wodegonggongfuwu, R.mipmap.ic_shouhuodizhigl, R.mipmap.ic_tuichudenglu };
        ItemBean itemBean;
        for(int i = 0 ; i < titles.length ; i ++){
            itemBean = new ItemBean();
            itemBean.setTitle(titles[i]);
            itemBean.setLeftIcon(drawables[i]);
            list.add(itemBean);
        }
        return list;
    }



    /**
     * Returns size empty strings, so size 3 gives ["", "", ""] and zero or a negative size gives
     * an empty list; this only supplies a row count.
     */
    public static List<String> getItemTestList(int size){
        List<String> list = new ArrayList<>();
        for(int i = 0 ; i < size ; i ++){
            list.add("");
        }
        return list;
    }


    public static List<PrisonDetailBean> getPrisonDetailList(Context context,PrisonFamilyDetailInfo bean){
        List<PrisonDetailBean> list = new ArrayList<>();
        // A null bean gives an empty list; for a non-null bean, getObject, getDistrict and getOrg
        // are used without null checks.
        if(bean == null){
            return list;
        }
        PrisonFamilyDetailInfo.ObjectBean oj = bean.getObject();
        // The rows come in a fixed order of eight: province, prison, area (always blank), name,
        // sex, age, id number, relation. The third argument is true only for the province and name
        // rows.
        PrisonDetailBean intentPrison = new PrisonDetailBean("监狱所在省份",oj.getDistrict().getPath(), true);
        PrisonDetailBean prisonName = new PrisonDetailBean("监狱",oj.getOrg().getTitle(), false);
        PrisonDetailBean areaName = new PrisonDetailBean("监区","", false);
        PrisonDetailBean prisonerName = new PrisonDetailBean("亲属姓名",oj.getPrisonerName(), true);
        PrisonDetailBean prisonerSex = new PrisonDetailBean("性别",oj.getPrisonerSex(), false);
        PrisonDetailBean prisonerAge = new PrisonDetailBean("年龄",oj.getPrisonerAge(), false);
        PrisonDetailBean prisonerId = new PrisonDetailBean("身份证号",oj.getPrisonerIdNumber(), false);
        // The stored relation id becomes display text through getRelationName, falling back to the
        // raw id.
        PrisonDetailBean prisonerRelation = new PrisonDetailBean("亲属关系",getRelationName(context,oj.getPrisonerRelation()), false);

        list.add(intentPrison);list.add(prisonName);list.add(areaName);list.add(prisonerName);
        list.add(prisonerSex);list.add(prisonerAge);list.add(prisonerId);list.add(prisonerRelation);
        return list;


    }

    public static String getRelationName(Context context,String id){
        // readObject's result is cast to RelationBean, so the cached object must be of that type.
        RelationBean relationBean = (RelationBean) SPInstance.getInstance(context).readObject(Constants.SharedPreferenceKey.RELATION_LIST);
        if(relationBean == null){
            return id;
        }
        List<RelationShipList> list = relationBean.getRelationList();
        if(list != null && list.size() > 0){
            for(int i = 0 ; i < list.size() ; i ++){
                RelationShipList relationShipList = list.get(i);
                // Matching is an exact equals on VALUE and the first match wins; with a cached
                // entry of VALUE "2" and TEXT "Son", id "2" returns "Son" and id "9" returns "9".
                if(relationShipList.getVALUE().equals(id)){
                    return relationShipList.getTEXT();
                }
            }
        }
        return id;
    }


    /**
     * hasInedx picks the eight-row menu; otherwise the six-row menu is built, which drops the
     * electronic-letters and accompanying-relatives entries.
     */
    public static List<ItemBean> getNewMineList(Context context,boolean hasInedx){
        List<ItemBean> list = new ArrayList<>();

        if(hasInedx){
            String[] titles = {
                    "我的订单","我的优惠卷","积分兑换",
                    "我的亲属","我的电子信函",
                    "我的随访亲属","协议政策","退出登录"
            };
            int[] drawables = { R.mipmap.ic_mine_order, R.mipmap.ic_mine_jun,
                    R.mipmap.ic_mine_duihuan, R.mipmap.c_wodejianneiqinshu,
                    R.mipmap.c_wodegonggongfuwu, R.mipmap.ic_shouhuodizhigl,
                    R.mipmap.ic_xieyi, R.mipmap.ic_tuichudenglu };
            for(int i = 0 ; i < titles.length ; i ++){
                list.add(new ItemBean(titles[i],drawables[i]));
            }
        }else{
            String[] titles = {
                    "我的订单","我的优惠卷","积分兑换",
                    "我的亲属","协议政策","退出登录"
            };
            int[] drawables = { R.mipmap.ic_mine_order, R.mipmap.ic_mine_jun,
                    R.mipmap.ic_mine_duihuan, R.mipmap.c_wodejianneiqinshu,
                    R.mipmap.ic_xieyi, R.mipmap.ic_tuichudenglu };
            for(int i = 0 ; i < titles.length ; i ++){
                list.add(new ItemBean(titles[i],drawables[i]));
            }
        }


        return list;
    }


}
