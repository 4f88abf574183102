package com.garvitec.cyx.mvc.http;

import com.garvitec.cyx.mvc.bean.ComProbBean;
import com.garvitec.cyx.mvc.bean.CommDetailBean;
import com.garvitec.cyx.mvc.bean.CsOrUsBean;
import com.garvitec.cyx.mvc.bean.FansBean;
import com.garvitec.cyx.mvc.bean.HomeBean;
import com.garvitec.cyx.mvc.bean.IncomeBean;
import com.garvitec.cyx.mvc.bean.InvPeoBean;
import com.garvitec.cyx.mvc.bean.LoginBean;
import com.garvitec.cyx.mvc.bean.MessBean;
import com.garvitec.cyx.mvc.bean.MessNumBean;
import com.garvitec.cyx.mvc.bean.NovGuiBean;
import com.garvitec.cyx.mvc.bean.OrderBean;
import com.garvitec.cyx.mvc.bean.PosterBean;
import com.garvitec.cyx.mvc.bean.ProDetailsBean;
import com.garvitec.cyx.mvc.bean.ProUrlBean;
import com.garvitec.cyx.mvc.bean.ProductBean;
import com.garvitec.cyx.mvc.bean.PubResultBean;
import com.garvitec.cyx.mvc.bean.RegCodeBean;
import com.garvitec.cyx.mvc.bean.ResultBean;
import com.garvitec.cyx.mvc.bean.RewardInfo;
import com.garvitec.cyx.mvc.bean.TaobaoWordBean;
import com.garvitec.cyx.mvc.bean.TypeProBean;
import com.garvitec.cyx.mvc.bean.UserInfoBean;
import com.garvitec.cyx.mvc.bean.WithRecordBean;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 所有的网络请求接口
 */
public interface Apis {


    //发送 注册 验证码
    @POST("registeredYzm.aspx")
    Flowable<ResultBean> gainRegCode(@Body RequestBody body);

    //验证码登录登录
    @POST("yzmLogin.aspx")
    Flowable<LoginBean> codeLogin(@Body RequestBody body);

    //获取查看验证码（点击登录按钮）
    @POST("yzmLoginYzm.aspx")
    Flowable<ResultBean> gainCodeL(@Body RequestBody body);

    //用户注册提交
    @POST("registered.aspx")
    Flowable<LoginBean> subRegister(@Body RequestBody body);

    //手机号 账号登录
    @POST("phoneLogin.aspx")
    Flowable<LoginBean> login(@Body RequestBody body);

    //获取 微信授权 登录
    @POST("wxLogin.aspx")
    Flowable<LoginBean> wechatLogin(@Body RequestBody body);

    //获取 首页 获取数据
    @POST("index.aspx")
    Flowable<HomeBean> gainHomeData(@Body RequestBody body);

    //获取 首页 推荐 的 宝贝
    @POST("getHotGoods.aspx")
    Flowable<ProductBean> gainHomePro(@Body RequestBody body);

    //获取 首页 新分类 一级
    @POST("getNewClassification1.aspx")
    Flowable<TypeProBean> gainHomeTypeOne(@Body RequestBody body);

    //获取 首页 新分类 二级
    @POST("getNewClassification2.aspx")
    Flowable<TypeProBean> gainHomeTypeTwo(@Body RequestBody body);

    //获取 图片 宝贝
    @POST("getImgGoods.aspx")
    Flowable<ProductBean> gainProductImg(@Body RequestBody body);

    //获取 公告 宝贝
    @POST("getGgGoods.aspx")
    Flowable<ProductBean> gainProductD(@Body RequestBody body);

    //获取我的 界面 数据
    @POST("my.aspx")
    Flowable<UserInfoBean> gainUserInfo(@Body RequestBody body);

    //获取我的订单 列表
    @POST("myOrder.aspx")
    Flowable<OrderBean> gainOrderLs(@Body RequestBody body);

    //获取我的 收益
    @POST("mySy.aspx")
    Flowable<IncomeBean> gainMyIncome(@Body RequestBody body);

    //获取我的二维码
    @POST("getYq.aspx")
    Flowable<PosterBean> gainPosList(@Body RequestBody body);

    //获取 新手指引 和 公告
    @POST("getGg.aspx")
    Flowable<NovGuiBean> gainNovOrNotice(@Body RequestBody body);

    //获取 复用淘口令
    @POST("getFx.aspx")
    Flowable<TaobaoWordBean> gainShareCon(@Body RequestBody body);

    //获取 首页 一级分类
    @POST("getFlGoods1.aspx")
    Flowable<ProductBean> gainProductOne(@Body RequestBody body);

    //获取 首页 二级分类
    @POST("getFlGoods2.aspx")
    Flowable<ProductBean> gainProductTwo(@Body RequestBody body);

    //获取 首页商品 分类 一级分类
    @POST("getClassification1.aspx")
    Flowable<TypeProBean> gainTypeOne(@Body RequestBody body);

    //获取 首页商品 分类 二级分类
    @POST("getClassification2.aspx")
    Flowable<TypeProBean> gainTypeTwo(@Body RequestBody body);

    //关于我们 常见问题,联系我们,个人邀请,
    @POST("gywm.aspx")
    Flowable<CsOrUsBean> gainCsOrUs(@Body RequestBody body);

    //获取 提现 记录
    @POST("getTx.aspx")
    Flowable<WithRecordBean> withRecordLs(@Body RequestBody body);

    //一级粉丝
    @POST("getFs1.aspx")
    Flowable<FansBean> fansOneLs(@Body RequestBody body);

    //二级粉丝
    @POST("getFs2.aspx")
    Flowable<FansBean> fansTwoLs(@Body RequestBody body);

    //获取提现
    @POST("addTx.aspx")
    Flowable<ResultBean> subWithdrawM(@Body RequestBody body);

    //根据ID 获取 商品信息 链接
    @POST("goods.aspx")
    Flowable<ProDetailsBean> gainProInfo(@Body RequestBody body);

    //获取消息列表
    @POST("getMess.aspx")
    Flowable<MessBean> gainMessLs(@Body RequestBody body);

    //获取 我的界面 未读消息
    @POST("getMessNum.aspx")
    Flowable<MessNumBean> unReadMess(@Body RequestBody body);

    //获取 消息详情 已阅读
    @POST("ydMess.aspx")
    Flowable<ResultBean> isReadMess(@Body RequestBody body);

    //获取 邀请 认证
    @POST("getPersonal.aspx")
    Flowable<InvPeoBean> gainInvPeo(@Body RequestBody body);

    //获取 评论 问题
    @POST("getWt.aspx")
    Flowable<ComProbBean> gainComProb(@Body RequestBody body);

    //获取 评论 列表
    @POST("getJs.aspx")
    Flowable<CommDetailBean> comDetailLs(@Body RequestBody body);

    //获取 奖励 记录
    @POST("getJiang.aspx")
    Flowable<PubResultBean<RewardInfo>> gainRewardLs(@Body RequestBody body);

    //根据关键字 搜索 宝贝
    @POST("getSearchGoods.aspx")
    Flowable<ProductBean> searchProList(@Body RequestBody body);

    //获取 商品链接
    @POST("getUrl.aspx")
    Flowable<ProUrlBean> gainProUrl(@Body RequestBody body);

    /**
     * 用户修改手机号第一步获取旧手机号验证码
     */

    @POST("editPhone1.aspx")
    Flowable<ResultBean> veriOldPhone(@Body RequestBody body);

    /**
     * 用户修改手机号 获取新手机号验证码
     */

    @POST("editPhoneYzm.aspx")
    Flowable<ResultBean> gainNewCode(@Body RequestBody body);

    /**
     * 用户修改手机号更换新手机号
     */

    @POST("editPhone2.aspx")
    Flowable<ResultBean> revisePhone(@Body RequestBody body);

    /**
     * 用户修改旧密码
     */

    @POST("editPwd.aspx")
    Flowable<ResultBean> revisePass(@Body RequestBody body);

    /**
     * 用户修改APP自定义参数方法
     */

    @POST("customYzm.aspx")
    Flowable<ResultBean> reviseAPPCode(@Body RequestBody body);

    /**
     * 用户修改头像
     */

    @POST("editLogo.aspx")
    Flowable<ResultBean> reviseHeadImg(@Body RequestBody body);

    /**
     * 用户修改昵称
     */

    @POST("editCustomName.aspx")
    Flowable<ResultBean> reviseNick(@Body RequestBody body);

    /**
     * 用户绑定支付宝
     */

    @POST("bdZfb.aspx")
    Flowable<ResultBean> alipayHandle(@Body RequestBody body);

    /**
     * 用户提交意见
     */

    @POST("addYj.aspx")
    Flowable<ResultBean> subSuggest(@Body RequestBody body);

    /**
     * 用户绑定微信
     */

    @POST("bdWx.aspx")
    Flowable<ResultBean> bindWechatNum(@Body RequestBody body);

    /**
     * 用户解绑微信
     */

    @POST("delWx.aspx")
    Flowable<ResultBean> unBindWechat(@Body RequestBody body);


    /**
     * 推广位
     */
    @GET("")
    Flowable<RegCodeBean> gainInvCode(@Url String url, @Query("m") String page);

}
