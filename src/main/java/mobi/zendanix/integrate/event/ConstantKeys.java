/*
 * Holds seven string keys. Each is computed once, when the class is first loaded, by passing a
 * literal through Constants.decodeConstant, so callers see the decoded results and not the
 * literals.
 */
package mobi.zendanix.integrate.event;

import mobi.zendanix.integrate.game.Constants;

public class ConstantKeys {
	
	public static final String KEY_1 = Constants.decodeConstant("");

	public static final String KEY_2 = Constants.decodeConstant("");
	
	public static final String KEY_3 = Constants.decodeConstant("");
	
	public static final String KEY_4 = Constants.decodeConstant("");
	
	public static final String KEY_5 = Constants.decodeConstant("");
	
	public static final String KEY_6 = Constants.decodeConstant("");
	
	public static final String KEY_7 = Constants.decodeConstant("");
	
}
