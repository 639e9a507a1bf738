/*
 * Lists the activities that appear in the launcher, turns each one into an AppInfoBean holding its
 * icon, label, package and activity name, and starts an app by its package name.
 */
package com.garmevex.specialalbum.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import com.garmevex.specialalbum.ui.open.AppInfoBean;

import java.util.ArrayList;
import java.util.List;

public class QueryAppUtils {
    //检索应用列表
    public static List<ResolveInfo> queryAppInfoList(Context context) {
        PackageManager pm = context.getPackageManager();

        // ACTION_MAIN with CATEGORY_LAUNCHER matches the launcher entries; from Android M the
        // query passes the MATCH_ALL flag, and below M it passes 0.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // 通过查询，获得所有ResolveInfo对象.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return pm.queryIntentActivities(intent, 0);
        else
            return pm.queryIntentActivities(intent, PackageManager.MATCH_ALL);
    }

    //遍历应用
    public static List<AppInfoBean> traverseList(Context context, List<ResolveInfo> resolveInfoList) {
        List<AppInfoBean> infoBeanList = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        // One bean is made per ResolveInfo, so an app with two launcher activities gives two beans
        // with the same package name; an empty list gives an empty result.
        for (ResolveInfo resolveInfo : resolveInfoList) {
            AppInfoBean infoBean = new AppInfoBean();
            infoBean.setIcon(resolveInfo.loadIcon(pm));
            // loadLabel returns a CharSequence, which String.valueOf turns into a String.
            String returnName = String.valueOf(resolveInfo.loadLabel(pm));
            infoBean.setAppName(returnName);
            String pkName = String.valueOf(resolveInfo.activityInfo.applicationInfo.packageName);
            infoBean.setPackageName(pkName);
            // activityInfo.name is the class name of the launcher activity.
            String activityName = resolveInfo.activityInfo.name;
            infoBean.setSplashName(activityName);
            infoBeanList.add(infoBean);
        }
        return infoBeanList;
    }

    //卸载应用
    private void unInstallApp(Context context,String packageName) {

    }

    //打开应用
    public static void openAppByPackageName(Context context,String packageName) {
        // getLaunchIntentForPackage returns null for a package without a launch activity, or one
        // that is gone; that is toasted.
        PackageManager packageManager = context.getPackageManager();
        Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
        if (launchIntent == null) {
            ToastyUtil.normalToast(context, "无法打开该应用");
            return;
        }
        context.startActivity(launchIntent);
    }
    
}
