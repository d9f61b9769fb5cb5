package com.mitetec.xyw.shop.net;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class MyJsonObject {


    /**
     * Json转 Object
     *
     * @param json       gson串/object
     * @param model      目标类型
     * @param model_type 0-josn串 1-josn对象
     * @param <T>        对象参数
     * @return
     * @throws JsonSyntaxException
     */
    public static <T> T fromJson(Object json, Class<T> model, int model_type) throws JsonSyntaxException {
        Gson gson = new Gson();
        if (model_type == 0) {
            return gson.fromJson(json.toString(), model);
        } else {
            String json_str = jsonObject(json);
            return gson.fromJson(json_str, model);
        }
    }

    /**
     * Json转 ArrayList<Object>
     *
     * @param json       gson串/object
     * @param model      元素类型
     * @param model_type 0-josn串 1-josn对象
     * @param <T>        对象参数
     * @return
     * @throws JsonSyntaxException
     */
    public static <T> ArrayList<T> fromJsonList(Object json, Class<T> model, int model_type) throws JsonSyntaxException {
        Gson gson = new Gson();
        if (model_type == 0) {
            // The list type is built from model, so elements are parsed as the model class.
            return gson.fromJson(json.toString(), TypeToken.getParameterized(ArrayList.class, model).getType());
        } else {
            String json_str = jsonObject(json);
            return gson.fromJson(json_str, TypeToken.getParameterized(ArrayList.class, model).getType());
        }

    }

    /**
     * Object转 json
     *
     * @param json object
     * @return
     */
    public static String jsonObject(Object json) {
        // A new Gson is made on each call, so no Gson state carries over between calls.
        Gson gson = new Gson();
        return gson.toJson(json);
    }


}
