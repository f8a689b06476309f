/*
 * Fills the caller's route map with the thirty-six mine-group activity routes, one put per path.
 * Each RouteMeta gets the class to open, a lower-case copy of the path, the group name mine, an
 * optional map from extra name to an integer type code, priority -1 and extra Integer.MIN_VALUE.
 * The method keeps no state between calls and only adds entries, so the caller decides when routes
 * are loaded and which map holds them.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.soldalix.job.mine.mvp.ui.activity.AddLocationActivity;
import com.soldalix.job.mine.mvp.ui.activity.AmendPhoneNumberActivity;
import com.soldalix.job.mine.mvp.ui.activity.CompanyIndustryActivity;
import com.soldalix.job.mine.mvp.ui.activity.CompanyIntroduceActivity;
import com.soldalix.job.mine.mvp.ui.activity.CompanyMessageActivity;
import com.soldalix.job.mine.mvp.ui.activity.CompanyNameInputActivity;
import com.soldalix.job.mine.mvp.ui.activity.CompanyOfficialWebsiteActivity;
import com.soldalix.job.mine.mvp.ui.activity.CompanyPreviewActivity;
import com.soldalix.job.mine.mvp.ui.activity.CompanySiteActivity;
import com.soldalix.job.mine.mvp.ui.activity.CompanyWelfareActivity;
import com.soldalix.job.mine.mvp.ui.activity.EducationExperienceActivity;
import com.soldalix.job.mine.mvp.ui.activity.FeedbackActivity;
import com.soldalix.job.mine.mvp.ui.activity.IdentityAuthenticationActivity;
import com.soldalix.job.mine.mvp.ui.activity.InputPhoneNumberActivity;
import com.soldalix.job.mine.mvp.ui.activity.ManageOpinionActivity;
import com.soldalix.job.mine.mvp.ui.activity.MineCompanyActivity;
import com.soldalix.job.mine.mvp.ui.activity.OnlineResumeActivity;
import com.soldalix.job.mine.mvp.ui.activity.PersonMessageActivity;
import com.soldalix.job.mine.mvp.ui.activity.PostDescribeActivity;
import com.soldalix.job.mine.mvp.ui.activity.PostDetailsActivity;
import com.soldalix.job.mine.mvp.ui.activity.PostManageActivity;
import com.soldalix.job.mine.mvp.ui.activity.PostNameActivity;
import com.soldalix.job.mine.mvp.ui.activity.ProjectExperienceActivity;
import com.soldalix.job.mine.mvp.ui.activity.ProtocolActivity;
import com.soldalix.job.mine.mvp.ui.activity.RedactManageOpinionActivity;
import com.soldalix.job.mine.mvp.ui.activity.RedactPostActivity;
import com.soldalix.job.mine.mvp.ui.activity.ResumePreviewActivity;
import com.soldalix.job.mine.mvp.ui.activity.SelectPostActivity;
import com.soldalix.job.mine.mvp.ui.activity.ServiceProtocolActivity;
import com.soldalix.job.mine.mvp.ui.activity.SettingActivity;
import com.soldalix.job.mine.mvp.ui.activity.SettingPasswordActivity;
import com.soldalix.job.mine.mvp.ui.activity.SettingResumeActivity;
import com.soldalix.job.mine.mvp.ui.activity.UserBindingActivity;
import com.soldalix.job.mine.mvp.ui.activity.VersionUpdatesActivity;
import com.soldalix.job.mine.mvp.ui.activity.WorkContentActivity;
import com.soldalix.job.mine.mvp.ui.activity.WorkExperienceActivity;

import java.util.Map;

/**
 * This route group's single method writes into a map it does not own and returns nothing, so its
 * only result is the entries left in atlas.
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  /**
   * Putting a key that is already in atlas replaces the earlier RouteMeta. The keys in this file
   * are all distinct, so within one call no entry overwrites another.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // address uses code 9 here. The same code appears for object, position_object and
    // company_object on other routes, while type takes 3.
    atlas.put("/mine/AddLocationActivity", RouteMeta.build(RouteType.ACTIVITY, AddLocationActivity.class, "/mine/addlocationactivity", "mine", new java.util.HashMap<String, Integer>(){{put("address", 9); put("type", 3); }}, -1, Integer.MIN_VALUE));
    // tel is the only extra, with code 8, the code this file also gives name, id, content and
    // temp_token.
    atlas.put("/mine/AmendPhoneNumberActivity", RouteMeta.build(RouteType.ACTIVITY, AmendPhoneNumberActivity.class, "/mine/amendphonenumberactivity", "mine", new java.util.HashMap<String, Integer>(){{put("tel", 8); }}, -1, Integer.MIN_VALUE));
    // name and id both use code 8. id keeps code 8 on every route in this file that registers it.
    atlas.put("/mine/CompanyIndustryActivity", RouteMeta.build(RouteType.ACTIVITY, CompanyIndustryActivity.class, "/mine/companyindustryactivity", "mine", new java.util.HashMap<String, Integer>(){{put("name", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/CompanyIntroduceActivity", RouteMeta.build(RouteType.ACTIVITY, CompanyIntroduceActivity.class, "/mine/companyintroduceactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/CompanyMessageActivity", RouteMeta.build(RouteType.ACTIVITY, CompanyMessageActivity.class, "/mine/companymessageactivity", "mine", null, -1, Integer.MIN_VALUE));
    // key takes code 0 here and on the education, project and work experience, redact manage
    // opinion and redact post routes, but code 3 on the post name route, so each route's map has
    // to be read on its own.
    atlas.put("/mine/CompanyNameInputActivity", RouteMeta.build(RouteType.ACTIVITY, CompanyNameInputActivity.class, "/mine/companynameinputactivity", "mine", new java.util.HashMap<String, Integer>(){{put("key", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/CompanyOfficialWebsiteActivity", RouteMeta.build(RouteType.ACTIVITY, CompanyOfficialWebsiteActivity.class, "/mine/companyofficialwebsiteactivity", "mine", null, -1, Integer.MIN_VALUE));
    // company_search has code 0 and id has code 8. HashMap keeps no order, so the order of the put
    // calls inside the initializer does not matter.
    atlas.put("/mine/CompanyPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, CompanyPreviewActivity.class, "/mine/companypreviewactivity", "mine", new java.util.HashMap<String, Integer>(){{put("company_search", 0); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/CompanySiteActivity", RouteMeta.build(RouteType.ACTIVITY, CompanySiteActivity.class, "/mine/companysiteactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/CompanyWelfareActivity", RouteMeta.build(RouteType.ACTIVITY, CompanyWelfareActivity.class, "/mine/companywelfareactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/EducationExperienceActivity", RouteMeta.build(RouteType.ACTIVITY, EducationExperienceActivity.class, "/mine/educationexperienceactivity", "mine", new java.util.HashMap<String, Integer>(){{put("id", 8); put("key", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/mine/feedbackactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/IdentityAuthenticationActivity", RouteMeta.build(RouteType.ACTIVITY, IdentityAuthenticationActivity.class, "/mine/identityauthenticationactivity", "mine", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/InputPhoneNumberActivity", RouteMeta.build(RouteType.ACTIVITY, InputPhoneNumberActivity.class, "/mine/inputphonenumberactivity", "mine", new java.util.HashMap<String, Integer>(){{put("temp_token", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/ManageOpinionActivity", RouteMeta.build(RouteType.ACTIVITY, ManageOpinionActivity.class, "/mine/manageopinionactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MineCompanyActivity", RouteMeta.build(RouteType.ACTIVITY, MineCompanyActivity.class, "/mine/minecompanyactivity", "mine", null, -1, Integer.MIN_VALUE));
    // status uses code 3 here and on the settings resume route, while name and age use 8.
    atlas.put("/mine/OnlineResumeActivity", RouteMeta.build(RouteType.ACTIVITY, OnlineResumeActivity.class, "/mine/onlineresumeactivity", "mine", new java.util.HashMap<String, Integer>(){{put("name", 8); put("age", 8); put("status", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/PersonMessageActivity", RouteMeta.build(RouteType.ACTIVITY, PersonMessageActivity.class, "/mine/personmessageactivity", "mine", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/PostDescribeActivity", RouteMeta.build(RouteType.ACTIVITY, PostDescribeActivity.class, "/mine/postdescribeactivity", "mine", new java.util.HashMap<String, Integer>(){{put("post_describe", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/PostDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, PostDetailsActivity.class, "/mine/postdetailsactivity", "mine", new java.util.HashMap<String, Integer>(){{put("finance_name", 8); put("position", 9); put("type", 3); put("scale_name", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/PostManageActivity", RouteMeta.build(RouteType.ACTIVITY, PostManageActivity.class, "/mine/postmanageactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/PostNameActivity", RouteMeta.build(RouteType.ACTIVITY, PostNameActivity.class, "/mine/postnameactivity", "mine", new java.util.HashMap<String, Integer>(){{put("post_name", 8); put("key", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/ProjectExperienceActivity", RouteMeta.build(RouteType.ACTIVITY, ProjectExperienceActivity.class, "/mine/projectexperienceactivity", "mine", new java.util.HashMap<String, Integer>(){{put("id", 8); put("key", 0); }}, -1, Integer.MIN_VALUE));
    // title and content both take code 8. A fresh HashMap is built each time loadInto runs, so no
    // two routes or calls share a parameter map instance.
    atlas.put("/mine/ProtocolActivity", RouteMeta.build(RouteType.ACTIVITY, ProtocolActivity.class, "/mine/protocolactivity", "mine", new java.util.HashMap<String, Integer>(){{put("title", 8); put("content", 8); }}, -1, Integer.MIN_VALUE));
    // position has code 3 here, unlike the 9 it has on the post details and redact post routes, so
    // the same extra name can carry a different code depending on the destination.
    atlas.put("/mine/RedactManageOpinionActivity", RouteMeta.build(RouteType.ACTIVITY, RedactManageOpinionActivity.class, "/mine/redactmanageopinionactivity", "mine", new java.util.HashMap<String, Integer>(){{put("position", 3); put("key", 0); put("object", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/RedactPostActivity", RouteMeta.build(RouteType.ACTIVITY, RedactPostActivity.class, "/mine/redactpostactivity", "mine", new java.util.HashMap<String, Integer>(){{put("position", 9); put("type", 3); put("key", 0); }}, -1, Integer.MIN_VALUE));
    // This route has seven extras, the most of any route in this file. Four use code 8 (seeker_id,
    // seekerIntentionId, poiId and user_seeker_id), chat_iscollect and type use code 3, and object
    // uses code 9.
    atlas.put("/mine/ResumePreviewActivity", RouteMeta.build(RouteType.ACTIVITY, ResumePreviewActivity.class, "/mine/resumepreviewactivity", "mine", new java.util.HashMap<String, Integer>(){{put("seeker_id", 8); put("seekerIntentionId", 8); put("chat_iscollect", 3); put("poiId", 8); put("type", 3); put("user_seeker_id", 8); put("object", 9); }}, -1, Integer.MIN_VALUE));
    // A null parameter map, as here, registers no extra names for the route. Fifteen of the
    // thirty-six routes in this group pass null.
    atlas.put("/mine/SelectPostActivity", RouteMeta.build(RouteType.ACTIVITY, SelectPostActivity.class, "/mine/selectpostactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/ServiceProtocolActivity", RouteMeta.build(RouteType.ACTIVITY, ServiceProtocolActivity.class, "/mine/serviceprotocolactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/mine/settingactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/SettingPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, SettingPasswordActivity.class, "/mine/settingpasswordactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/SettingResumeActivity", RouteMeta.build(RouteType.ACTIVITY, SettingResumeActivity.class, "/mine/settingresumeactivity", "mine", new java.util.HashMap<String, Integer>(){{put("status", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/UserBindingActivity", RouteMeta.build(RouteType.ACTIVITY, UserBindingActivity.class, "/mine/userbindingactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/VersionUpdatesActivity", RouteMeta.build(RouteType.ACTIVITY, VersionUpdatesActivity.class, "/mine/versionupdatesactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/WorkContentActivity", RouteMeta.build(RouteType.ACTIVITY, WorkContentActivity.class, "/mine/workcontentactivity", "mine", new java.util.HashMap<String, Integer>(){{put("type", 3); put("content", 8); }}, -1, Integer.MIN_VALUE));
    // Like every route in this file, this one uses priority -1 and extra Integer.MIN_VALUE, so
    // those two arguments do not set any mine route apart from another.
    atlas.put("/mine/WorkExperienceActivity", RouteMeta.build(RouteType.ACTIVITY, WorkExperienceActivity.class, "/mine/workexperienceactivity", "mine", new java.util.HashMap<String, Integer>(){{put("id", 8); put("key", 0); }}, -1, Integer.MIN_VALUE));
  }
}
