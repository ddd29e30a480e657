package db.entity

import androidx.room.Entity

@Entity
class PlaceholderEntity {
    /**
     * Only a no-argument constructor; this entity declares no fields or columns.
     */
    constructor() : super() {}
}
