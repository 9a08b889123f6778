/*
 * Builds a one-line description of the current baby's age as an Observable<String>. The
 * no-argument entry fetches baby info from the server and hands it to the overload, falling back
 * to the no-baby text when that stream is empty. Guest babies get their age text from a network
 * request. All others use the ageDesc already on BabyInfo.
 */
package com.dorrotor.base_lib.utils

import android.text.TextUtils
import com.dorrotor.base_lib.base.BabyAgeDescDataManager
import com.dorrotor.base_lib.base.BabyDataManager
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.net.myBean.BabyInfo
import com.dorrotor.base_lib.net.req.birthstatus.GetBabyAgeDescReq
import com.ralvavan.nicobox.R
import io.reactivex.Observable

object BaseBirthStatusUtil {
    private const val babyInfoPhaseBorn = 1

    /**
     * The switchIfEmpty argument is built eagerly, so the null-case string is read on every call,
     * even when the server returns info.
     */
    fun generateBabyDesc(): Observable<String> = BabyDataManager.getCurrentBabyInfoFromServer().flatMap {
        generateBabyDesc(it)
    }.switchIfEmpty(generateBabyDesc(null))

    fun generateBabyDesc(babyInfo: BabyInfo?): Observable<String> {
        when {
            babyInfo == null -> {
                return Observable.just(BaseApplication.get().applicationContext.resources.getString(R.string.base_micropage_new_header_no_baby_tip))
            }
            // A babyId of -999 is its own case and returns a fixed resource string without
            // building any text.
            babyInfo.babyId == -999L -> {
                return Observable.just(BaseApplication.get().applicationContext.resources.getString(R.string.base_home_header_baby_info_try_pregnant))
            }
            else -> {
                val builder = StringBuilder()
                if (babyInfo.babyId != -999L) {
                    builder.append("今天是")

                    // The name part is added only for phase 1, so other phases keep just the fixed
                    // opening.
                    if (babyInfo.phase == babyInfoPhaseBorn) {
                        // An empty or null name falls back to a generic word instead of the name.
                        if (TextUtils.isEmpty(babyInfo.babyName)) {
                            builder.append("宝宝的第")
                        } else {
                            builder.append(babyInfo.babyName)
                            builder.append("的第")
                        }
                    }
                }

                if (babyInfo.isGuest) {
                    val req = GetBabyAgeDescReq()
                    // Phase 1 sends the birthday with phase 1; any other phase sends the due date
                    // with phase 0.
                    if (babyInfo.phase == babyInfoPhaseBorn){
                        req.birthday = babyInfo.babyBirthday
                        req.babyPhase = babyInfoPhaseBorn
                    } else {
                        req.dueDate = babyInfo.dueDate
                        req.babyPhase = 0
                    }

                    return BabyAgeDescDataManager.getBabyAgeFromNetwork(req.babyPhase, req.birthday, req.dueDate)
                        .flatMap {
                            // Every occurrence of the marker word gets the extra text, not only
                            // the first; strings without it are appended unchanged.
                            val babyAgeDesc =
                                if (it.contains("怀孕")) {
                                    it.replace("怀孕", "怀孕的第")
                                } else {
                                    it
                                }

                            // Appends to the builder captured above, so the opening built before
                            // the request leads the result.
                            Observable.just(builder.append(babyAgeDesc).toString())
                        }
                } else {
                    val babyAgeDesc =
                        if (babyInfo.ageDesc.contains("怀孕")) {
                            babyInfo.ageDesc.replace("怀孕", "怀孕的第")
                        } else {
                            babyInfo.ageDesc
                        }
                    builder.append(babyAgeDesc)
                    return Observable.just(builder.toString())
                }
            }
        }
    }
}
