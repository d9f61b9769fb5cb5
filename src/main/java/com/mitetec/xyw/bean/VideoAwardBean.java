/*
 * Empty class with no fields or methods, usable only as a type.
 */
package com.mitetec.xyw.bean;

public class VideoAwardBean {
}
