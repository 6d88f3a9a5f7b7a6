/*
 * Mutable holder for one person's sign record as twenty string fields, each with a plain getter
 * and setter and no logic between them. The class keeps no invariants: any field may be null or
 * any text, and setting one never changes another.
 */
package com.cloud.oa.mvp.model.entity;

public class SignAreaModel {

    /**
     * Fields are declared in several scattered groups; the order has no effect on behavior, and
     * every one starts null.
     */
    private String userImId;
    private String userPhoto;
    /**
     * deptName and department are separate fields, so a caller filling one leaves the other
     * untouched, and readers must choose which one they use.
     */
    private String deptName;
    private String signoutaddr;
    private String signout;
    private String signinx;
    private String department;

    public String getUserImId() {
        return userImId;
    }

    public void setUserImId(String userImId) {
        this.userImId = userImId;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * Returns the raw stored text; no formatting or trimming happens here.
     */
    public String getSignoutaddr() {
        return signoutaddr;
    }

    public void setSignoutaddr(String signoutaddr) {
        this.signoutaddr = signoutaddr;
    }

    public String getSignout() {
        return signout;
    }

    public void setSignout(String signout) {
        this.signout = signout;
    }

    /**
     * Returns the text as stored. Nothing here parses it, so a reader needing a number must
     * convert it and handle null or malformed text.
     */
    public String getSigninx() {
        return signinx;
    }

    public void setSigninx(String signinx) {
        this.signinx = signinx;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getSigniny() {
        return signiny;
    }

    public void setSigniny(String signiny) {
        this.signiny = signiny;
    }

    /**
     * Times are kept as text too. Comparing two of them, such as signintime and signouttime, needs
     * parsing by the caller, since string order matches time order only for a fixed-width format.
     */
    public String getSignintime() {
        return signintime;
    }

    public void setSignintime(String signintime) {
        this.signintime = signintime;
    }

    private String signiny;
    private String signintime;
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSignouttime() {
        return signouttime;
    }

    public void setSignouttime(String signouttime) {
        this.signouttime = signouttime;
    }

    private String signouttime;

    public String getSignouty() {
        return signouty;
    }

    public void setSignouty(String signouty) {
        this.signouty = signouty;
    }

    private String signouty;

    public String getSignin() {
        return signin;
    }

    public void setSignin(String signin) {
        this.signin = signin;
    }

    public String getSigninaddr() {
        return signinaddr;
    }

    public void setSigninaddr(String signinaddr) {
        this.signinaddr = signinaddr;
    }

    public String getSignstateout() {
        return signstateout;
    }

    public void setSignstateout(String signstateout) {
        this.signstateout = signstateout;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * name and userName are independent fields, like userId and userImId; none is derived from
     * another.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSignstatein() {
        return signstatein;
    }

    public void setSignstatein(String signstatein) {
        this.signstatein = signstatein;
    }

    public String getSignoutx() {
        return signoutx;
    }

    public void setSignoutx(String signoutx) {
        this.signoutx = signoutx;
    }

    /**
     * Declared last but used the same way as the fields above, only through their getter and
     * setter.
     */
    private String signin;
    private String signinaddr;
    private String signstateout;
    private String userId;
    private String name;
    private String userName;
    private String signstatein;
    private String signoutx;

}
