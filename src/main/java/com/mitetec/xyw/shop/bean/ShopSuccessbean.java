/*
 * Declares an empty public class with no fields or methods.
 */
package com.mitetec.xyw.shop.bean;

public class ShopSuccessbean {
}
