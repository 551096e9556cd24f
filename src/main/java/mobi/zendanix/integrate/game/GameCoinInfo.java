/*
 * Mutable record of one game-currency event for a role: when it happened, the role id, name and
 * level, the server, the amount, the running total, VIP, guild and an extension string. Every
 * field has a plain getter and setter with no validation, so numbers start at 0 and strings at
 * null until set.
 */
package mobi.zendanix.integrate.game;

public class GameCoinInfo {
	/**
	 * A long with no unit fixed by this class; whoever sets and reads it must agree on the scale.
	 */
	private long coinTime;
	private String roleId;
	/**
	 * An int, while totalCoin is a long, so a running total may exceed 2147483647 even though one
	 * amount cannot.
	 */
	private int coinNumber;
	/**
	 * 角色名称
	 */
	private String roleName;
	/**
	 * 角色等级
	 */
	private String roleLevel;
	/**
	 * 区服id
	 */
	private String serverId;
	/**
	 * 扩展字段
	 */
	private String extStr;

	private long totalCoin;
	/**
	 * vip等级
	 */
	private String vip;
	/**
	 * 区服名称
	 */
	private String serverName;
	/**
	 * 帮派
	 */
	private String sociaty;

	public long getCoinTime() {
		return coinTime;
	}

	public void setCoinTime(long coinTime) {
		this.coinTime = coinTime;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public int getCoinNumber() {
		return coinNumber;
	}

	public void setCoinNumber(int coinNumber) {
		this.coinNumber = coinNumber;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getExtStr() {
		return extStr;
	}

	public void setExtStr(String extStr) {
		this.extStr = extStr;
	}

	public long getTotalCoin() {
		return totalCoin;
	}

	public void setTotalCoin(long totalCoin) {
		this.totalCoin = totalCoin;
	}

	public String getVip() {
		return vip;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getSociaty() {
		return sociaty;
	}

	public void setSociaty(String sociaty) {
		this.sociaty = sociaty;
	}

	@Override
	public String toString() {
		// Lists totalCoin right after coinNumber rather than in declaration order. Strings are
		// quoted and numbers are not, so an empty object prints coinTime=0 and roleId='null'.
		return "GameCoinInfo{" +
				"coinTime=" + coinTime +
				", roleId='" + roleId + '\'' +
				", coinNumber=" + coinNumber +
				", totalCoin=" + totalCoin +
				", roleName='" + roleName + '\'' +
				", roleLevel='" + roleLevel + '\'' +
				", serverId='" + serverId + '\'' +
				", extStr='" + extStr + '\'' +
				", vip='" + vip + '\'' +
				", serverName='" + serverName + '\'' +
				", sociaty='" + sociaty + '\'' +
				'}';
	}
}
