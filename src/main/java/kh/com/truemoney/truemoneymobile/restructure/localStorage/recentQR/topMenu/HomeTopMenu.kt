package kh.com.truemoney.truemoneymobile.restructure.localStorage.recentQR.topMenu

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Without a tableName the table is named HomeTopMenu, which the DAO queries rely on; an id of 0
 * lets Room generate the key on insert.
 */
@Entity
data class HomeTopMenu (
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "title") val title: String? = null,
    @ColumnInfo(name = "titleKh") val titleKh: String? = null,
    @ColumnInfo(name = "appLink") val appLink: String? = null,
    @ColumnInfo(name = "bannerId") val bannerId: String? = null,
    @ColumnInfo(name = "logo") val logo: String? = null,
    @ColumnInfo(name = "priority") val priority: Int? = null,
    @ColumnInfo(name = "badgeName") val badgeName: String? = null,
)
