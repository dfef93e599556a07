package com.jalnetor.objects;

import com.jalnetor.tools.textureManager;

/**
 * Launch countdown banner "2": the same slides as introThree, with its own texture.
 */
public class introTwo extends introThree {

	public introTwo() {
		// Only the texture differs. Size, start spot and slides come from introThree.
		super(textureManager.introTwo);
	}

}
