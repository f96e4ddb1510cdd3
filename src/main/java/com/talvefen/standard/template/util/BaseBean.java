package com.talvefen.standard.template.util;

import org.androidannotations.annotations.EBean;

/**
 * base enhance bean
 */
@EBean
public class BaseBean {

}
