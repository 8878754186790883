// Stand-in for the maker's ad and splash SDK (com.brarefen.basecore): an ad service that is not
// available here, so this plain stand-in shows no ads and lets every gated action go straight on.
package com.brarefen.basecore;

public enum AdPage {
    MAIN_ONE, MAIN_THREE, MAIN_FOUR, MAIN_MY
}
