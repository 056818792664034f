package cn.galsalor.protocol.basic

/**
 * An upgrade the server offers: the current and the oldest compatible version, where to download
 * it ([upgradeAddress], the JSON of an [UpgradeDownloadInfo]), its notes and the notes of the
 * versions between ([upgradeInfos]).
 */
class UpgradeInfo(
    val currentVersion: String = "",
    val compatibleVersion: String = "",
    val upgradeAddress: String = "",
    val upgradeInfo: String = "",
    val upgradeInfos: List<UpgradeLiteInfo> = emptyList()
)

/** One version's notes. */
class UpgradeLiteInfo(val version: String = "", val upgradeInfo: String = "")

/**
 * Where an upgrade is downloaded from, and which installed version codes must ([forcedCodes]) or
 * may ([promptCodes]) take it.
 */
class UpgradeDownloadInfo(
    val fileName: String = "",
    val newDownloadUrl: String = "",
    val googleDownloadUrl: String = "",
    val markets: List<String> = emptyList(),
    val forcedCodes: List<Int> = emptyList(),
    val promptCodes: List<Int> = emptyList()
)
