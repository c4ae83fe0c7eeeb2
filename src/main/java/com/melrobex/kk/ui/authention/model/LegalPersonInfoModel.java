/*
 * An empty model that adds nothing to the contract's model interface.
 */
package com.melrobex.kk.ui.authention.model;

import com.melrobex.kk.ui.authention.contract.LegalPersonInfoContract;

public class LegalPersonInfoModel implements LegalPersonInfoContract.Model {
}
