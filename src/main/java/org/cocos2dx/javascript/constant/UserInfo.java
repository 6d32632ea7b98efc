/*
 * One shared static user id, which stays null until something assigns it.
 */
package org.cocos2dx.javascript.constant;

public class UserInfo {

    //用户id，由游戏登录后写入
    public static String uid;
}
