/*
 * Mutable description of one game character, with level and VIP kept as strings alongside name,
 * id, server name and id, class, creation and level-change times, coin total, guild and an
 * extension string, all set through unchecked setters. EventReporter.reportEvent copies eight of
 * these fields into its record under its own keys, for example areaId as service_id and sociaty as
 * guide.
 */
package mobi.zendanix.integrate.game;

/**
 * 角色信息，游戏角色的详细信息
 */
public class RoleInfo {
	/**
	 * VIP
	 */
	private String vip;
	/**
	 * 角色等级
	 */
	private String level;
	/**
	 * 角色姓名
	 */
	private String roleName;
	/**
	 * 角色id
	 */
	private String roleId;
	/**
	 * 区服名字
	 */

	private String area;
	/**
	 * 区服id
	 */
	private String areaId;
	/**
	 * 职业 如魔道, 战士等等。
	 */
	private String roleType;

	/**
	 * 角色创建时间
	 */
	private long roleCreateTime;
	/**
	 * 玩家等级升级时间
	 */
	private long levelChangeTime;

	/**
	 * 游戏币总额
	 */
	private long totalCoin;

	/**
	 * 帮派
	 */
	private String sociaty;

	/**
	 * 其他扩展字段
	 */
	private String extInfo;

	public String getVip() {
		return vip;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	/**
	 * Kept as a string, so a level of 45 reaches role_lvl as "45" rather than as a JSON number.
	 */
	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	/**
	 * area is the server name sent as service_name, while areaId is sent as service_id.
	 */
	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public String getRoleType() {
		return roleType;
	}

	public void setRoleType(String roleType) {
		this.roleType = roleType;
	}

	/**
	 * Both time fields are longs with no unit fixed here, and each reads 0 if it was never set.
	 */
	public long getRoleCreateTime() {
		return roleCreateTime;
	}

	public void setRoleCreateTime(long roleCreateTime) {
		this.roleCreateTime = roleCreateTime;
	}

	public long getLevelChangeTime() {
		return levelChangeTime;
	}

	public void setLevelChangeTime(long levelChangeTime) {
		this.levelChangeTime = levelChangeTime;
	}

	public String getSociaty() {
		return sociaty;
	}

	public void setSociaty(String sociaty) {
		this.sociaty = sociaty;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	/**
	 * A long, sent under total_coin as a JSON number.
	 */
	public long getTotalCoin() {
		return totalCoin;
	}

	public void setTotalCoin(long totalCoin) {
		this.totalCoin = totalCoin;
	}

	@Override
	public String toString() {
		// Strings are wrapped in single quotes and longs are not, so a fresh object prints
		// roleId='null' next to roleCreateTime=0.
		return "RoleInfo{" +
				"vip='" + vip + '\'' +
				", level='" + level + '\'' +
				", roleName='" + roleName + '\'' +
				", roleId='" + roleId + '\'' +
				", area='" + area + '\'' +
				", areaId='" + areaId + '\'' +
				", roleType='" + roleType + '\'' +
				", roleCreateTime=" + roleCreateTime +
				", levelChangeTime=" + levelChangeTime +
				", totalCoin=" + totalCoin +
				", sociaty='" + sociaty + '\'' +
				", extInfo='" + extInfo + '\'' +
				'}';
	}
}
