/*
 * Service providers keyed by a numeric id, with Unknown as the fallback.
 */
package ai.homebase.iot.domain.model.enums

enum class ServiceProvider(val providerId: Int) {
    BigBang(1),
    Droplit(2),
    Virtual(3),
    Brivo(5),
    Unikey(6),
    Engage(7),
    Yonomi(8),
    ElnoRel(9),
    Leviton(10),
    LGThinQ(11),
    TLJLock(12),
    Cambium(13),
    Aruba(14),
    Unknown(-1);

    companion object {
        fun fromId(id: Int): ServiceProvider {
            // There is no entry for id 4, so fromId(4) returns Unknown, as does -1.
            return entries.find { it.providerId == id } ?: Unknown
        }
    }
}
