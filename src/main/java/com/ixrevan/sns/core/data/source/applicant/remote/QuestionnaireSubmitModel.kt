/*
 * Bundles an id with a list of Questionnaire entries, mapped by Gson and passed between components
 * as a Parcelable. The list is written as a presence flag, a size and each Questionnaire's own
 * parcel data, and it is read back in the same order. The companion lets a caller keep an existing
 * model's id while swapping in a new list.
 */
package com.ixrevan.sns.core.data.source.applicant.remote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QuestionnaireSubmitModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("questionnaires")
    val questionnaires: List<Questionnaire>?
) : Parcelable {

    /**
     * A fresh model has a null id and an empty, not null, list, so it parcels as flag 1 followed
     * by size 0.
     */
    constructor() : this(null, arrayListOf())

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt().let { size ->
            ArrayList<Questionnaire>(size).apply { repeat(size) { add(Questionnaire.CREATOR.createFromParcel(parcel)) } }
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(questionnaires?.let { 1 } ?: 0)
        questionnaires?.let { list -> parcel.writeInt(list.size) }
        questionnaires?.forEach { item -> item.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<QuestionnaireSubmitModel> = QuestionnaireSubmitModelCreator()

        class QuestionnaireSubmitModelCreator : Parcelable.Creator<QuestionnaireSubmitModel> {
            override fun createFromParcel(parcel: Parcel): QuestionnaireSubmitModel {
                return QuestionnaireSubmitModel(parcel)
            }

            override fun newArray(size: Int): Array<QuestionnaireSubmitModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns a new instance that takes other's id and the given list as it is, leaving other
         * unchanged.
         */
        fun copyWithQuestionnaires(other: QuestionnaireSubmitModel, questionnaires: ArrayList<Questionnaire>): QuestionnaireSubmitModel {
            return QuestionnaireSubmitModel(other.id, questionnaires)
        }
    }
}
