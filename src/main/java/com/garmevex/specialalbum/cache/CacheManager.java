package com.garmevex.specialalbum.cache;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * The folders kept on the device, stored as Gson JSON in MMKV the way SingleData keeps its values.
 */
public class CacheManager {

    private static final String Folder_List = "Folder_List";

    public static List<FolderEntity> queryList() {
        String json = MMKV.defaultMMKV().decodeString(Folder_List);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<List<FolderEntity>>() {
        }.getType());
    }

    public static void insert(FolderEntity folderEntity) {
        List<FolderEntity> list = queryList();
        list.add(folderEntity);
        MMKV.defaultMMKV().encode(Folder_List, new Gson().toJson(list));
    }
}
