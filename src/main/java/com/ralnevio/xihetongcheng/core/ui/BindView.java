/*
 * Runtime retention is needed because BaseActivity reads this annotation by reflection during
 * onCreate; it applies to fields only.
 */
package com.ralnevio.xihetongcheng.core.ui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field that BaseActivity sets to findViewById(id).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface BindView {
	int id();
}
