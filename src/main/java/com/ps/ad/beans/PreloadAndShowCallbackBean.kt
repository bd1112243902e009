package com.ps.ad.beans

import java.util.ArrayList

/**
 * h5提前预加载所需要的bean
 */
class PreloadAndShowCallbackBean(val resultList: ArrayList<PreloadAndShowResultBean>,val success:Boolean)
