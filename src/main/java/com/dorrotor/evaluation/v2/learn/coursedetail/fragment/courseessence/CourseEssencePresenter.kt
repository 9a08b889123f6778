/*
 * Fetches a JSON array from a given URL and turns it into a flat list of CourseEssenceItem entries
 * for the view. loadEssenceData shows loading, requests the data through knowledgeService,
 * converts the array with handleJsonData inside the stream, and hands the result to
 * showEssenceData. handleJsonData keeps one pending container item of type 1021 whose
 * innerItemsList gathers consecutive 1016, 1017 and 1018 elements. A 1015 or 1019 element closes
 * that container, appending it only when it has children, and then adds itself as a top-level
 * entry.
 */
package com.dorrotor.evaluation.v2.learn.coursedetail.fragment.courseessence

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.evaluation.v2.learn.guide.CourseEssenceItem

class CourseEssencePresenter(val mView: ICourseEssenceFragmentContract.ICourseEssenceFragmentView): ICourseEssenceFragmentContract.ICourseEssenceFragmentPresenter {

    /**
     * A null or blank URL shows the empty state and makes no request.
     */
    fun loadEssenceData(dataUrl: String?) {
        if (dataUrl.isNullOrBlank()) {
            mView.showEmpty()
            return
        }

        mView.showLoading();
        ServiceFactory.getServiceFactory().knowledgeService
            .getEssenceData(dataUrl)
            .map { json -> handleJsonData(json) }
            .compose(RxHelper.io2MainThread())
            .subscribe(object : HttpRxObserver<List<CourseEssenceItem>>(mView.viewContext, toString() + "loadEssenceData") {
                override fun success(data: List<CourseEssenceItem>) {
                    mView.showEssenceData(data);
                }

                // A failed request still shows the content, with an empty list rather than a
                // separate error state.
                override fun fail(exception: Throwable) {
                    mView.showEssenceData(mutableListOf());
                }
            })
    }

    /**
     * Trace: elements with extendType 1017 "a", then 1015 "T", then 1016 "u" yield [1021{1017 a},
     * 1015 T, 1021{1016 u}]. Elements that are not objects, or whose extendType matches no branch,
     * are skipped.
     */
    fun handleJsonData(json: JsonArray): MutableList<CourseEssenceItem> {
        val list = mutableListOf<CourseEssenceItem>();
        // A missing or non-numeric extendType throws inside this block. The catch then returns
        // only the entries added so far, and the pending container is not appended.
        try {
            if (json.isJsonArray) {
                var innerItem = CourseEssenceItem(1021);
                for (element in json) {
                    if (!element.isJsonObject) {
                        continue
                    }
                    val jsonObject = element.asJsonObject
                    when (jsonObject["extendType"].asInt) {
                        1015 -> {
                            //隐形内容分组
                            addInnerItem(innerItem, list);

                            val title = getTextContent(element, "textContent");
                            list.add(
                                CourseEssenceItem(
                                    1015,
                                    title,
                                ))

                            // A fresh container starts here, so children after this entry are
                            // grouped apart from those before it.
                            innerItem = CourseEssenceItem(1021)
                        }
                        1017 -> {
                            val textContent = getTextContent(element, "textContent");
                            // Blank or missing text adds no child, so the container can stay empty
                            // and be dropped later.
                            if (textContent.isNotBlank()) {
                                // With ?. nothing is added if the container's innerItemsList is
                                // null.
                                innerItem.innerItemsList?.add(
                                    CourseEssenceItem(
                                        1017,
                                        textContent,
                                    ))
                            }
                        }
                        1016 -> {
                            val imageContent = getTextContent(element, "imageContent");
                            if (imageContent.isNotBlank()) {
                                innerItem.innerItemsList?.add(
                                    CourseEssenceItem(
                                        1016,
                                        imageUrl = imageContent,
                                    ))
                            }
                        }
                        1018 -> {
                            val textContent = getTextContent(element, "textContent");
                            if (textContent.isNotBlank()) {
                                innerItem.innerItemsList?.add(
                                    CourseEssenceItem(
                                        1018,
                                        textContent,
                                    ))
                            }
                        }
                        1019 -> {
                            //隐形内容分组
                            addInnerItem(innerItem, list);

                            val contentName = getTextContent(element, "contentName");
                            val contentId = getTextContent(element, "contentId");
                            list.add(
                                CourseEssenceItem(
                                    1019,
                                    contentName,
                                    contentId = contentId,
                                ))

                            innerItem = CourseEssenceItem(1021)
                        }
                    }
                }

                //末尾隐形内容分组
                addInnerItem(innerItem, list);
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return list
    }

    /**
     * A null container is ignored, and an empty container is never added to the result.
     */
    private fun addInnerItem(innerItem: CourseEssenceItem?, list: MutableList<CourseEssenceItem>) {
        if (innerItem != null && !innerItem.innerItemsList.isNullOrEmpty()) {
            list.add(innerItem)
        }
    }

    /**
     * Returns an empty string when the key is missing or its value cannot be read as a string, so
     * callers never get null.
     */
    private fun getTextContent(element: JsonElement, key: String): String {
        return try {
            element.asJsonObject[key].asString
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

}
