package kh.com.truemoney.truemoneymobile.restructure.localStorage.o2o

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class O2OData(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Int,

    @ColumnInfo(name = "is_enable")
    val isEnable: Boolean,

    @ColumnInfo(name = "game_icon")
    val gameIcon: String,

    @ColumnInfo(name = "game_url")
    val gameUrl: String,

    @ColumnInfo(name = "ticket_count")
    val ticketCount: Int,

    )
