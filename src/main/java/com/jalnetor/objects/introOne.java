package com.jalnetor.objects;

import com.jalnetor.tools.textureManager;

/**
 * Launch countdown banner "1": the same slides as introThree, with its own texture.
 */
public class introOne extends introThree {

	public introOne() {
		// Only the texture differs. Size, start spot and slides come from introThree.
		super(textureManager.introOne);
	}

}
