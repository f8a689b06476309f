/*
 * Registers seventeen login-group routes into the map passed to loadInto, one put per path. Every
 * entry targets an activity and uses priority -1 and extra Integer.MIN_VALUE. Only two entries
 * register extra names: type on the company message input route and temp_token on the code input
 * route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.soldalix.job.login.mvp.ui.activity.ChooseUserActivity;
import com.soldalix.job.login.mvp.ui.activity.InputCodeActivity;
import com.soldalix.job.login.mvp.ui.activity.InterviewDetailActivity;
import com.soldalix.job.login.mvp.ui.activity.LoginActivity;
import com.soldalix.job.login.mvp.ui.activity.ResetPwdActivity;
import com.soldalix.job.login.mvp.ui.activity.candidates.AdvantageInputActivity;
import com.soldalix.job.login.mvp.ui.activity.candidates.CandidatesMessageInputActivity;
import com.soldalix.job.login.mvp.ui.activity.candidates.EduMessageInputActivity;
import com.soldalix.job.login.mvp.ui.activity.candidates.JobHuntInputActivity;
import com.soldalix.job.login.mvp.ui.activity.candidates.SkillInputActivity;
import com.soldalix.job.login.mvp.ui.activity.company.CompanyFullNameInputActivity;
import com.soldalix.job.login.mvp.ui.activity.company.CompanyMessageInputActivity;
import com.soldalix.job.login.mvp.ui.activity.company.EmailInputActivity;
import com.soldalix.job.login.mvp.ui.activity.company.ExamineActivity;
import com.soldalix.job.login.mvp.ui.activity.company.IndustryInputActivity;
import com.soldalix.job.login.mvp.ui.activity.company.LicenseActivity;
import com.soldalix.job.login.mvp.ui.activity.company.SentInterviewActivity;

import java.util.Map;

/**
 * The class has no fields, so each loadInto call writes the same entries whatever was called
 * before.
 */
public class ARouter$$Group$$login implements IRouteGroup {
  /**
   * This method only writes to atlas with put and never reads or removes entries, so a key already
   * present is replaced. Every key starts with /login/, which matches the group argument passed in
   * each entry.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Entries run in alphabetical order of key. With distinct keys, Map.put does not depend on
    // that order, so a new route can be placed anywhere without changing what lookups return.
    atlas.put("/login/AdvantageInputActivity", RouteMeta.build(RouteType.ACTIVITY, AdvantageInputActivity.class, "/login/advantageinputactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/CandidatesMessageInputActivity", RouteMeta.build(RouteType.ACTIVITY, CandidatesMessageInputActivity.class, "/login/candidatesmessageinputactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/ChooseUserActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseUserActivity.class, "/login/chooseuseractivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/CompanyFullNameInputActivity", RouteMeta.build(RouteType.ACTIVITY, CompanyFullNameInputActivity.class, "/login/companyfullnameinputactivity", "login", null, -1, Integer.MIN_VALUE));
    // This is the only company-side input route here with a parameter map. Its type extra maps to
    // code 3, the code every type extra gets across these route groups.
    atlas.put("/login/CompanyMessageInputActivity", RouteMeta.build(RouteType.ACTIVITY, CompanyMessageInputActivity.class, "/login/companymessageinputactivity", "login", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login/EduMessageInputActivity", RouteMeta.build(RouteType.ACTIVITY, EduMessageInputActivity.class, "/login/edumessageinputactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/EmailInputActivity", RouteMeta.build(RouteType.ACTIVITY, EmailInputActivity.class, "/login/emailinputactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/ExamineActivity", RouteMeta.build(RouteType.ACTIVITY, ExamineActivity.class, "/login/examineactivity", "login", null, -1, Integer.MIN_VALUE));
    // The key text does not follow the destination class name. Opening ResetPwdActivity takes the
    // key /login/ForgetPasswordActivty exactly as written, and the stored path is its lower-case
    // form, /login/forgetpasswordactivty.
    atlas.put("/login/ForgetPasswordActivty", RouteMeta.build(RouteType.ACTIVITY, ResetPwdActivity.class, "/login/forgetpasswordactivty", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/IndustryInputActivity", RouteMeta.build(RouteType.ACTIVITY, IndustryInputActivity.class, "/login/industryinputactivity", "login", null, -1, Integer.MIN_VALUE));
    // As with the reset route, the key text InputCodeActivty is used as written and differs from
    // the class name InputCodeActivity. Its single extra, temp_token, carries code 8, the same
    // code the mine group gives temp_token on its phone number input route.
    atlas.put("/login/InputCodeActivty", RouteMeta.build(RouteType.ACTIVITY, InputCodeActivity.class, "/login/inputcodeactivty", "login", new java.util.HashMap<String, Integer>(){{put("temp_token", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login/InterviewDetailActivity", RouteMeta.build(RouteType.ACTIVITY, InterviewDetailActivity.class, "/login/interviewdetailactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/JobHuntInputActivity", RouteMeta.build(RouteType.ACTIVITY, JobHuntInputActivity.class, "/login/jobhuntinputactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/LicenseActivity", RouteMeta.build(RouteType.ACTIVITY, LicenseActivity.class, "/login/licenseactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/loginactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/SentInterviewActivity", RouteMeta.build(RouteType.ACTIVITY, SentInterviewActivity.class, "/login/sentinterviewactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/SkillInputActivity", RouteMeta.build(RouteType.ACTIVITY, SkillInputActivity.class, "/login/skillinputactivity", "login", null, -1, Integer.MIN_VALUE));
  }
}
