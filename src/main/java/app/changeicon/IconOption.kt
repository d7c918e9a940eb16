package app.changeicon

/** One launcher icon the user may pick: its image, its name and the activity-alias that shows it. */
class IconOption(val icon: Int, val name: Int, val alias: String)

/** An icon change waiting to be applied: the alias to enable, the one to disable, the picked index. */
data class IconAliasChange(val selectedAlias: String, val currentAlias: String, val index: Int)
