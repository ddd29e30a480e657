package db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class BlankEntity {
    @PrimaryKey
    var id: Int = 0

    /**
     * Only a no-argument constructor; the key id is this entity's only column.
     */
    constructor() : super() {}
}
