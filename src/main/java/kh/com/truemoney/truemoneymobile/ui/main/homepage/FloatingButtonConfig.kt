/*
 * Defines one record type that serves as both a Room table row and a Gson-parsed object, with each
 * column name matching its JSON key.
 */
package kh.com.truemoney.truemoneymobile.ui.main.homepage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room names the table after the class because no tableName is given, and treats an id of 0 as
 * unset, assigning a new key on insert. Every other field is nullable and defaults to null, so
 * missing keys or columns stay null.
 */
@Entity
data class FloatingButtonConfig(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Int,

    @ColumnInfo(name = "icon_url")
    @SerializedName("icon_url")
    val iconUrl: String? = null,

    @ColumnInfo(name = "is_enabled")
    @SerializedName("is_enabled")
    val isEnabled: Boolean? = null,

    @ColumnInfo(name = "button_title_kh")
    @SerializedName("button_title_kh")
    val buttonTitleKh: String? = null,

    @ColumnInfo(name = "button_title")
    @SerializedName("button_title")
    val buttonTitle: String? = null,

    @ColumnInfo(name = "content_url")
    @SerializedName("content_url")
    val contentUrl: String? = null,

    @ColumnInfo(name = "title")
    @SerializedName("title")
    val title: String? = null,

    @ColumnInfo(name = "title_kh")
    @SerializedName("title_kh")
    val titleKh: String? = null,

    @ColumnInfo(name = "is_title_enabled")
    @SerializedName("is_title_enabled")
    val isTitleEnabled: Boolean? = null,

    @ColumnInfo(name = "number_ticket")
    @SerializedName("number_ticket")
    val numberTicket: Int? = null
)
