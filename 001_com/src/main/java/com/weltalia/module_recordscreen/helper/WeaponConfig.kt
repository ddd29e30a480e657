/*
 * Holds two fixed lookup tables keyed by weapon name. tiers maps each name to an integer count,
 * and distances maps a smaller set of names to an integer value.
 */
package com.weltalia.module_recordscreen.helper

/**
 * Both maps are read-only and are built once, when the object is first accessed. Keys match
 * exactly, case included. A name missing from a map gives null from get, so callers must handle
 * it: for example, M416 gives 4 from tiers but has no entry in distances, while Mk47 has 6 in
 * tiers and 115 in distances.
 */
object WeaponConfig {
    //武器格数
    val tiers = mapOf(
        Pair("AC-VAL", 3),
        Pair("MP5K", 3),
        Pair("Yeniu", 3),
        Pair("Vector", 3),
        Pair("UZI", 3),
        Pair("P90", 3),

        Pair("QBZ", 4),
        Pair("AUG", 4),
        Pair("G36C", 4),
        Pair("M416", 4),
        Pair("SCAR-L", 4),
        Pair("ARX", 4),
        Pair("AKS-74U", 4),
        Pair("Tangmx", 4),
        Pair("UMP45", 4),
        Pair("MP7-G", 4),
        Pair("VSS", 4),
        Pair("M417", 4),
        Pair("MK20-H", 4),

        Pair("M762", 7),
        Pair("GROZA", 7),
        Pair("Mihuan", 7),
        Pair("AKM", 7),

        Pair("Win94", 6),

        Pair("M24", 8),
        Pair("Kar98K", 8),
        Pair("MX", 8),

        Pair("Mk14", 9),
        Pair("SKS", 9),
        Pair("M1", 9),
        Pair("SLR", 9),
        Pair("Mini14", 9),
        Pair("QBU", 9),
        Pair("Mk12", 9),

        Pair("Spas-12", 10),
        Pair("S12K", 10),
        Pair("AA12-G", 10),
        Pair("S1897", 10),
        Pair("S686", 10),
        Pair("AWR", 10),
        Pair("M200", 10),
        Pair("AWM", 10),
        Pair("SVD", 10),

        Pair("Famas", 5),
        Pair("M16A4", 5),

        Pair("Mk47", 6),
        Pair("DBS", 10),

        Pair("MG-36", 4),
        Pair("PJP", 10)
    )

    //射程
    val distances = mapOf(
        Pair("Mk14", 75),
        Pair("SKS", 45),
        Pair("M1", 45),
        Pair("ARX", 45),
        Pair("SLR", 45),
        Pair("MK20-H", 80),
        Pair("Mini14", 50),
        Pair("QBU", 45),
        Pair("Mk12", 50),
        Pair("M417", 50),
        Pair("Spas-12", 135),
        Pair("S12K", 135),
        Pair("S1897", 255),
        Pair("S686", 120),
        Pair("Famas", 130),
        Pair("M16A4", 120),
        Pair("Mk47", 115),
        Pair("DBS", 215)
    )
}
