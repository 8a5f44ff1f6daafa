package com.zalrador.common;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * <code>ZalradorCodes</code> is a class that contains the list of Zalrador codes.
 *	Code Range			Package
 *	0				Success Code
 *	1500-1999		Common codes
 *	2000-2499		Gateway Access Services
 *	2500-2999		B2B Gateway
 *	3500-3999		UserMgt
 *	4000-4499		ICT Gateway
 *	5000-5499		Provisioning codes
 *	5500-5999		TransactionTracking
 *	6000-6499		AuthenticationAuthorization 
 */
public class ZalradorCodes {

	// This is the resource bundle to load message errors from
	private static final ResourceBundle zalradorCodesBundle;
	static {
		// The bundle is loaded once, when the class is first used, for the default locale at that
		// moment. If no "ZalradorCodes" bundle is found, the MissingResourceException escapes the
		// static initializer as an ExceptionInInitializerError. After that, every later use of
		// this class fails, including reads of the int constants that are not compile-time
		// inlined.
		zalradorCodesBundle = ResourceBundle.getBundle("ZalradorCodes");
	}

	// Constructor
	private ZalradorCodes(){}

/****************************************************************************
	The symbolic representation of each code is given with an explanation of what
	it represents.  Furthermore, where a comment is not clear, the related comments are
	clubbed together.

	Success or no error
****************************************************************************/
	// The framework was successful all the way thru 
	public static final int GENERAL_SUCCESS = 0; 

/****************************************************************************
	Framework codes: [1500-1999] 	
	Codes that belong to the framework 

	Common codes for all gateways/services
	(code defined, not necessarily used)
****************************************************************************/
	// General error used when error is not defined in code below
	public static final int GENERAL_ERROR = 1501; 

	// Invalid XML
	public static final int INVALID_XML = 1502; 

	// Persistence Error 
	public static final int PERSISTENCE_ERROR = 1503; 

	// Invalid Argument (non - null, length, format)
	public static final int INVALID_ARGUMENT = 1504; 

	// Gateway object not found
	public static final int GATEWAY_OBJECT_NOT_FOUND = 1505; 

	// Invalid Search Filter Value
	public static final int INVALID_SEARCH_FILTER_VALUE = 1506; 

	// Unspecified error from Remote gateway 
	public static final int REMOTE_GATEWAY_ERROR = 1507; 

	// XML document not supported
	public static final int XML_DOCUMENT_NOT_SUPPORTED = 1508; 

	// Version not supported
	public static final int VERSION_NOT_SUPPORTED = 1509; 
	
/****************************************************************************
	GAS Codes: [2000-2499]
****************************************************************************/
	// Communication error during service invocation
	public static final int GAS_COMMUNICATION_ERROR = 2001; 

	// Time out during service invocation
	public static final int GAS_TIME_OUT = 2002; 

	// Transaction is already pending 
	public static final int PART_ORDER_TRANSACTION_PENDING = 2501; 
	
	// Trading partner is offline 
	public static final int PART_ORDER_PARTNER_OFFLINE = 2502; 
	
	// Request for confirmation 
	public static final int PART_ORDER_REQUEST_CONFIRMATION = 2503; 
	
	// System busy  
	public static final int PART_ORDER_SYSTEM_BUSY = 2504; 
	
	// Specified User not found 
	public static final int USER_NOT_FOUND = 3501; 

	// Links [UserLink/AuthenticationLink] Assertions
	public static final int USER_NOT_SAME = 3502; 

	// Duplicate ID
	public static final int USER_DUPLICATE_ID = 3503; 

/****************************************************************************
	ICT Codes: [4000-4499]
****************************************************************************/
	// General Error 
	public static final int ICT_GENERAL_ERROR = 4001; 

	// Invalid XML Request.
	public static final int ICT_XML_REQUEST_ERROR = 4002; 

	// Invalid XML Response.
	public static final int ICT_XML_RESPONSE_ERROR = 4003; 

	// Error from PartIQryRqst 
	public static final int ICT_PART_INQUIRY_ERROR = 4101; 

	// Error from PartsOrdRqst 
	public static final int ICT_PART_ORDER_ERROR = 4102; 

	// Line items status timeout occurred on Ord Sts Pgm
	public static final int ICT_LINEITEMS_TIMEOUT = 4103; 

	// Customer Number Invalid.
	public static final int ICT_INIT_INVALID_CUSTOMER = 4111; 

	// Credit Limit Exceeded.
	public static final int ICT_INIT_CREDIT_LIMIT_EXCEEDED = 4112; 

	// FOP Invalid.
	public static final int ICT_INIT_INVALID_FOP = 4113; 

	// Customer Number Lacking Privilege.
	public static final int ICT_INIT_ACCESS_DENIED = 4114; 

	// Shipper Invalid.
	public static final int ICT_INIT_INVALID_SHIPPER = 4115; 

	// PO/OE Program(s) Not Running.
	public static final int ICT_INIT_PO_OE_PGM_NOT_RUNNING = 4116; 

	// PO/OE Program(s) Not Responding.
	public static final int ICT_INIT_PO_OE_PGM_NOT_RESPONDING = 4117; 

	// General System Error Unknown.
	public static final int ICT_INIT_SYSTEM_ERROR = 4118; 

	// Customer Record Locked
	public static final int ICT_RECORD_LOCKED = 4121; 

	// Customer Number Invalid.
	public static final int ICT_INVALID_CUSTOMER = 4104; 

	// Credit Limit Exceeded.
	public static final int ICT_CREDIT_LIMIT_EXCEEDED = 4105; 

	// FOP Invalid.
	public static final int ICT_INVALID_FOP = 4106; 

	// Customer Number Lacking Privilege.
	public static final int ICT_ACCESS_DENIED = 4107; 

	// Shipper Invalid.
	public static final int ICT_INVALID_SHIPPER = 4108; 

	// PO/OE Programs Not Running.
	public static final int ICT_PO_OE_PGM_NOT_RUNNING = 4109; 

	// PO/OE Programs Not Responding.
	public static final int ICT_PO_OE_PGM_NOT_RESPONDING = 4110; 

	// File status codes
	public static final int ICT_FILE_STATUS_ERROR = 4200; 

	// File Access ICT Codes
	// File Access Error
	public static final int ICT_FILE_ACCESS_ERROR = 4201; 

	// MCL File Related Error
	public static final int ICT_MCL_FILE_ERROR = 4202; 

	// File Timeout Error
	public static final int ICT_FILE_TIMEOUT_ERROR = 4203; 

	// File Queue Process Failure
	public static final int ICT_FILE_QUEUE_PROCESS_ERROR = 4204; 

	// File Queue Request Error
	public static final int ICT_FILE_QUEUE_REQUEST_ERROR = 4205; 
	
	// File Queue Monitor Process Failure
	public static final int ICT_FILE_MONITOR_PROCESS_ERROR = 4206; 

	// File Transfer Failed
	public static final int ICT_FILE_TRANSFER_FAILED = 4207; 

/****************************************************************************
	Provisioning Codes: [5000-5499]
****************************************************************************/
	// Partner Not Found
	public static final int PARTNER_NOT_FOUND = 5001; 

	// Partner User Affiliation Not Found
	public static final int PARTNER_USER_AFFILIATION_NOT_FOUND = 5002; 

	// Partners User Affiliation Not Found
	public static final int PARTNERS_USER_AFFILIATION_NOT_FOUND = 5003; 

	// Partner Node Not Found
	public static final int PARTNER_NODE_NOT_FOUND = 5004; 

	// Duplicate Node Id [Node connect]
	public static final int DUPLICATE_NODE_ID = 5005; 

	// Duplicate BackStage Partner [Associate partner]
	public static final int DUPLICATE_BSP = 5006; 

	// Invalid Partner Type
	public static final int INVALID_PARTNER_TYPE = 5007; 

	// Invalid Group Type
	public static final int INVALID_GROUP_TYPE = 5008; 

	// Invalid Member Affiliation
	public static final int INVALID_MEMBER_AFFILIATION = 5009; 

	// Group Not Found
	public static final int GROUP_NOT_FOUND = 5010; 

	// Duplicate Name
	public static final int DUPLICATE_NAME = 5011; 

	// Invalid Business System Provider
	public static final int INVALID_BUSINESS_SYSTEM_PROVIDER = 5012; 

	// Group System Type Invalid.
	public static final int GROUP_SYSTEM_TYPE = 5013; 

	// Group Removal not allowed.
	public static final int GROUP_REMOVAL = 5014; 

	// Invalid Association Member Affiliation
	public static final int INVALID_ASSOCIATION_MEMBER_AFFILIATION = 5015; 

	// Invalid Gateway Type
	public static final int INVALID_GATEWAY_TYPE = 5016; 

	// Duplicate Partner Id
	public static final int DUPLICATE_PARTNER_ID = 5017; 

	// Trading Relationship Not Found
	public static final int TRADING_RELATIONSHIP_NOT_FOUND = 5101; 

	// Buyer And Seller Not Found
	public static final int BUYER_AND_SELLER_NOT_FOUND = 5102; 

	// Buyer Not Found
	public static final int BUYER_NOT_FOUND = 5103; 

	// Seller Not Found
	public static final int SELLER_NOT_FOUND = 5104; 

	// Invalid Application Service
	public static final int INVALID_APPLICATION_SERVICE = 5105; 

	// Invalid Buyer
	public static final int INVALID_BUYER = 5106; 
	
	// Trading Relationship exists for this trading partner
	public static final int TRADING_RELATIONSHIP_EXISTS = 5107; 

	// Trading partner does not support this application service
	public static final int APPLICATION_SERVICE_NOT_SUPPORTED = 5108; 

/****************************************************************************
	Transaction Management Codes: [5500-5999]
****************************************************************************/
	// Transaction Not Found
	public static final int TRANSACTION_NOT_FOUND = 5501; 

	// Transaction In Unexpected State
	public static final int TRANSACTION_UNEXPECTED_STATE = 5502; 

	// Transaction General Error
	public static final int TRANSACTION_GENERAL_ERROR = 5503; 

	// Transaction No Hits 
	public static final int TRANSACTION_NO_HITS = 5504; 

	// Transaction Too Many Hits 
	public static final int TRANSACTION_TOO_MANY_HITS = 5505; 

/****************************************************************************
	AuthenticationAuthorization Codes: [6000-6499]	
****************************************************************************/
	// AuthenticationAuthorization Basic authorization failure
	public static final int A_AND_A_BASIC_AUTHORIZATION_FAILURE = 6001; 

	// AuthenticationAuthorization Operation not allowed
	public static final int OPERATION_NOT_ALLOWED = 6002; 

	// AuthenticationAuthorization User not found
	public static final int A_AND_A_USER_NOT_FOUND = 6003; 

	// AuthenticationAuthorization Invalid user name
	public static final int A_AND_A_INVALID_USERNAME = 6004; 

	// AuthenticationAuthorization Invalid XML
	public static final int A_AND_A_INVALID_XML = 6005; 

	// AuthenticationAuthorization Broker administration error 
	public static final int A_AND_A_BROKER_ADMIN_ERROR = 6006; 

	// AuthenticationAuthorization Persistence error
	public static final int A_AND_A_PERSISTENCE_ERROR = 6007; 

	// AuthenticationAuthorization Ldap error
	public static final int A_AND_A_LDAP_ERROR = 6008; 

	// AuthenticationAuthorization Unknown Internal error
	public static final int A_AND_A_UNKNOWN_INTERNAL_ERROR = 6009; 

/****************************************************************************
	ACS Codes: [100000-120999 & 400000-500999]	
****************************************************************************/
	//
	// Data Exception errors
	//

	// General data exception
	public static final int ACS_IPC_DATA_ERR_GENERAL     = 111001;
	// Can not handle data version/IPC version
	public static final int ACS_IPC_DATA_ERR_UNKNOWN_VERSION     = 111002;
	// Can not handle data type
	public static final int ACS_IPC_DATA_ERR_UNKNOWN_DATA_TYPE    = 111003;
	// Data is unsupported
	public static final int ACS_IPC_DATA_ERR_NOT_SUPPORTED    = 111004;
	// Data fields count is invalid 
	public static final int ACS_IPC_DATA_ERR_FIELD_DATA_COUNT   = 111005;
	// Data value is invalid
	public static final int ACS_IPC_DATA_ERR_BAD_DATA_VAL     = 111006;
	// Data header in not formatted for ACS IPC
	public static final int ACS_IPC_DATA_ERR_BAD_HEADER    = 111007;
	// Data states incorrect data
	public static final int ACS_IPC_DATA_ERR_INCONSISTENT_DATA    = 111008;

	//
	// ACS Message exception errors
	//

	// General Message Exception
	public static final int ACS_IPC_MSG_ERR_GENERAL    = 112001;
	// Can not handle Service
	public static final int ACS_IPC_MSG_ERR_UNKNOWN_SVC  = 112002;
	// Can not handle Method
	public static final int ACS_IPC_MSG_ERR_UNKNOWN_METHOD    = 112003;
	// Can not handle Event
	public static final int ACS_IPC_MSG_ERR_UNKNOWN_EVENT  = 112004;
	// A field is missing from the data
	public static final int ACS_IPC_MSG_ERR_MISSING_FIELD     = 112005;
	// Can not handle argument or argument type
	public static final int ACS_IPC_MSG_ERR_BAD_ARGTYPE   = 112006;
	// Response object does not match request
	public static final int ACS_IPC_MSG_ERR_INVALID_RESPONSE   = 112007;

	//
	// ACS Framework errors
	//
	// General dispatcher exception
	public static final int ACS_MSG_DISP_ERR_GENERAL    = 113001;
	// Method (or request) timed out
	public static final int ACS_MSG_DISP_ERR_TIMEOUT  = 113002;
	// No handler available for the data
	public static final int ACS_MSG_DISP_ERR_NO_HANDLER  = 113003;
	// No empty handlers are available
	public static final int ACS_MSG_DISP_ERR_HANDLERS_BUSY    = 113004;
	// Unknown error occurred
	public static final int ACS_MSG_DISP_ERR_UNKNOWN     = 113005;
	// IO Error occurred during handling of data
	public static final int ACS_MSG_DISP_ERR_HANDLER_IO     = 113006;
	// The session associated with this message is now closed
	public static final int ACS_MSG_DISP_ERR_SESSION_CLOSED     = 113007;

	//
	// ACS Controller (container) errors
	//
	// ACS Handler registration control error
	public static final int ACS_CTL_ERR_REGISTRATION  = 114000;
	// Test Error
	public static final int ACS_CTL_ERR_TEST   = 114050;

	//
	// IPC Application errors
	//
	// General Application error
	public static final int ACS_APP_ERR_GENERAL  = 400001;
	// IPC Application received an invalid request
	public static final int ACS_APP_ERR_INVALID_DATA  = 400002;
	// Data request could not be formatted for the response
	public static final int ACS_APP_ERR_INVALID_DATA_FORMAT  = 400003;


	//
	// ACS/IPC system errors
	//
	// General system error
	public static final int ACS_SYS_ERR_GENERAL    = 500001;
	// IO or Message time out occurred while waiting on handler
	public static final int ACS_SYS_ERR_TIMEOUT  = 500002;
	// System unsupported error
	public static final int ACS_SYS_ERR_NOT_SUPPORTED     = 500003;
	// XML error occurred
	public static final int ACS_SYS_ERR_XML   = 500004;
	// Persistence error occurred
	public static final int ACS_SYS_ERR_PERSISTENCE = 500005;
	// File error occurred
	public static final int ACS_SYS_ERR_FILEIO    = 500006;
	// Process execution error occurred
	public static final int ACS_SYS_ERR_PROCESS    = 500007;
	// Failed to properly identify the trading partner
	public static final int ACS_SYS_ERR_INVALID_PARTNER    = 500008;


/****************************************************************************
							Defined Code Ranges
****************************************************************************/

	// ALL ZALRADOR CODES
	public static final int [] ALL_ZALRADOR_CODES = { 
		GENERAL_ERROR, 
		INVALID_XML,
		PERSISTENCE_ERROR, 
		INVALID_ARGUMENT, 
		GATEWAY_OBJECT_NOT_FOUND, 
		INVALID_SEARCH_FILTER_VALUE,
		REMOTE_GATEWAY_ERROR,
		XML_DOCUMENT_NOT_SUPPORTED,
		VERSION_NOT_SUPPORTED,
		GAS_COMMUNICATION_ERROR,
		GAS_TIME_OUT,
		PART_ORDER_TRANSACTION_PENDING ,
		PART_ORDER_PARTNER_OFFLINE,
		PART_ORDER_REQUEST_CONFIRMATION,
		PART_ORDER_SYSTEM_BUSY,
		USER_NOT_FOUND,
		USER_NOT_SAME, 
		USER_DUPLICATE_ID,
		PARTNER_NOT_FOUND,
		PARTNER_USER_AFFILIATION_NOT_FOUND,
		PARTNERS_USER_AFFILIATION_NOT_FOUND,
		PARTNER_NODE_NOT_FOUND, 
		DUPLICATE_NODE_ID, 
		DUPLICATE_BSP, 
		INVALID_PARTNER_TYPE,
		INVALID_GROUP_TYPE,
		TRADING_RELATIONSHIP_NOT_FOUND,
		BUYER_AND_SELLER_NOT_FOUND,
		BUYER_NOT_FOUND,
		SELLER_NOT_FOUND,
		INVALID_APPLICATION_SERVICE,
		INVALID_BUYER,
		TRADING_RELATIONSHIP_EXISTS,
		APPLICATION_SERVICE_NOT_SUPPORTED,
		TRANSACTION_NOT_FOUND,
		TRANSACTION_UNEXPECTED_STATE,
		TRANSACTION_GENERAL_ERROR,
		TRANSACTION_NO_HITS,
		TRANSACTION_TOO_MANY_HITS,
		A_AND_A_BASIC_AUTHORIZATION_FAILURE,
		OPERATION_NOT_ALLOWED, 
		A_AND_A_USER_NOT_FOUND, 
		A_AND_A_INVALID_USERNAME, 
		A_AND_A_INVALID_XML, 
		A_AND_A_BROKER_ADMIN_ERROR, 
		A_AND_A_PERSISTENCE_ERROR, 
		A_AND_A_LDAP_ERROR, 
		A_AND_A_UNKNOWN_INTERNAL_ERROR,
		INVALID_MEMBER_AFFILIATION,
		GROUP_NOT_FOUND,
		DUPLICATE_NAME,
		INVALID_BUSINESS_SYSTEM_PROVIDER,
		GROUP_SYSTEM_TYPE,
		GROUP_REMOVAL,
		INVALID_ASSOCIATION_MEMBER_AFFILIATION,
		INVALID_GATEWAY_TYPE,
		DUPLICATE_PARTNER_ID,
		ICT_GENERAL_ERROR,
		ICT_XML_REQUEST_ERROR,
		ICT_XML_RESPONSE_ERROR,
		ICT_PART_INQUIRY_ERROR,
		ICT_PART_ORDER_ERROR,
		ICT_INVALID_CUSTOMER,
		ICT_CREDIT_LIMIT_EXCEEDED,
		ICT_INVALID_FOP,
		ICT_ACCESS_DENIED,
		ICT_INVALID_SHIPPER,
		ICT_PO_OE_PGM_NOT_RUNNING,
		ICT_PO_OE_PGM_NOT_RESPONDING,
		ICT_INIT_INVALID_CUSTOMER,
		ICT_INIT_CREDIT_LIMIT_EXCEEDED,
		ICT_INIT_INVALID_FOP,
		ICT_INIT_ACCESS_DENIED,
		ICT_INIT_INVALID_SHIPPER,
		ICT_INIT_PO_OE_PGM_NOT_RUNNING,
		ICT_INIT_PO_OE_PGM_NOT_RESPONDING,
		ICT_INIT_SYSTEM_ERROR,
		ICT_RECORD_LOCKED,
		ICT_LINEITEMS_TIMEOUT,
		ICT_FILE_STATUS_ERROR,
		ICT_FILE_ACCESS_ERROR,
		ICT_MCL_FILE_ERROR,
		ICT_FILE_TIMEOUT_ERROR,
		ICT_FILE_QUEUE_PROCESS_ERROR,
		ICT_FILE_QUEUE_REQUEST_ERROR,
		ICT_FILE_MONITOR_PROCESS_ERROR,
		ICT_FILE_TRANSFER_FAILED,
		ACS_IPC_DATA_ERR_GENERAL,   
		ACS_IPC_DATA_ERR_UNKNOWN_VERSION, 
		ACS_IPC_DATA_ERR_UNKNOWN_DATA_TYPE,
		ACS_IPC_DATA_ERR_NOT_SUPPORTED,  
		ACS_IPC_DATA_ERR_FIELD_DATA_COUNT,
		ACS_IPC_DATA_ERR_BAD_DATA_VAL,   
		ACS_IPC_DATA_ERR_BAD_HEADER,  
		ACS_IPC_DATA_ERR_INCONSISTENT_DATA,  
		ACS_IPC_MSG_ERR_GENERAL,   
		ACS_IPC_MSG_ERR_UNKNOWN_SVC, 
		ACS_IPC_MSG_ERR_UNKNOWN_METHOD,
		ACS_IPC_MSG_ERR_UNKNOWN_EVENT,  
		ACS_IPC_MSG_ERR_MISSING_FIELD,
		ACS_IPC_MSG_ERR_BAD_ARGTYPE,   
		ACS_IPC_MSG_ERR_INVALID_RESPONSE,  
		ACS_IPC_MSG_ERR_GENERAL,   
		ACS_IPC_MSG_ERR_UNKNOWN_SVC, 
		ACS_IPC_MSG_ERR_UNKNOWN_METHOD,
		ACS_IPC_MSG_ERR_UNKNOWN_EVENT,  
		ACS_IPC_MSG_ERR_MISSING_FIELD,
		ACS_IPC_MSG_ERR_BAD_ARGTYPE,   
		ACS_IPC_MSG_ERR_INVALID_RESPONSE,  
		ACS_MSG_DISP_ERR_GENERAL, 
		ACS_MSG_DISP_ERR_TIMEOUT,   
		ACS_MSG_DISP_ERR_NO_HANDLER, 
		ACS_MSG_DISP_ERR_HANDLERS_BUSY,
		ACS_MSG_DISP_ERR_UNKNOWN,  
		ACS_MSG_DISP_ERR_HANDLER_IO,
		ACS_MSG_DISP_ERR_SESSION_CLOSED,
		ACS_CTL_ERR_REGISTRATION,
		ACS_CTL_ERR_TEST,
		ACS_APP_ERR_GENERAL,   
		ACS_APP_ERR_INVALID_DATA, 
		ACS_APP_ERR_INVALID_DATA_FORMAT,
		ACS_SYS_ERR_GENERAL,   
		ACS_SYS_ERR_TIMEOUT, 
		ACS_SYS_ERR_NOT_SUPPORTED,
		ACS_SYS_ERR_XML,
		ACS_SYS_ERR_PERSISTENCE,
		ACS_SYS_ERR_FILEIO,
		ACS_SYS_ERR_PROCESS,
		ACS_SYS_ERR_INVALID_PARTNER
		};

	// SEVERITY LEVELS
	public static final String SEV_INFO     = "INFO";
	public static final String SEV_WARNING  = "WARNING";
	public static final String SEV_ERROR    = "ERROR";
	/**
	 * getSeverity returns whatever text the bundle holds for the "s" key. That text is not checked
	 * against these three values.
	 */
	public static final String [] ALL_SEVERITY_LEVELS = {SEV_INFO, SEV_WARNING, SEV_ERROR };

/****************************************************************************
	Static methods
****************************************************************************/
	// Returns the severity associated with the code given
	public static String getSeverity (String code) {
		try {
			// The key is the code text with "s" appended, so code "5001" reads "5001s". A null
			// code becomes the key "nulls" through string concatenation; it does not throw.
			return zalradorCodesBundle.getString(code + "s"); // s->severity
		} catch (MissingResourceException mre) {
			// A code with no severity entry gives null, not an exception, so callers must check
			// for null before using the result.
			return null;
		}
	}

	// Returns the message associated with the code given
	public static String getMessage (String code) {
		try {
			// The key is the code text with "m" appended, so code "5001" reads "5001m".
			return zalradorCodesBundle.getString(code + "m"); // m->message
		} catch (MissingResourceException mre) {
			// A code with no message entry gives null. Callers must handle it as with getSeverity.
			return null;
		}
	}

	// Returns the detailed string associated with the code given
	// Substitutes {1},{2}.. etc with the argument values
	public static String getDetailedMessage (String code, String [] argumentValues) {
		try{
			// The key is the code text with "d" appended, so code "5001" reads the entry "5001d".
			// The detailed template is kept separate from the short message read under the "m"
			// suffix.
			String returnString = zalradorCodesBundle.getString(code + "d"); // d->detailed
			// The buffer holds the text being built, and each placeholder is replaced in it by
			// position.
			StringBuffer sb = new StringBuffer(returnString);
			// A null array, like an empty one, returns the template text unchanged with all its
			// placeholders.
			if (argumentValues != null)
			{
				for(int i=0; i< argumentValues.length ; i++) {
					// The caller's array is changed in place: any null entry stays "Unknown" after
					// the call returns. A null value therefore never reaches StringBuffer.replace.
					if (argumentValues[i] == null){
						argumentValues[i] = "Unknown";
					}
					// Placeholders are numbered from 1, so argumentValues[0] fills "{1}" and
					// argumentValues[1] fills "{2}". A "{0}" in the template is never filled.
					String formatString = "{" + Integer.toString(i + 1) + "}";
					// Only the first occurrence of each placeholder is found, so a template that
					// uses "{1}" twice keeps its second "{1}". The search runs on the string after
					// earlier replacements, so a value that itself contains "{2}" is filled in
					// turn by argumentValues[1].
					int index = returnString.indexOf(formatString);
					// A value with no matching placeholder is skipped, and values beyond the
					// highest placeholder are ignored. Example: the template "Partner {1} not
					// found in {2}" with {"A", null} gives "Partner A not found in Unknown". With
					// only {"A"}, it gives "Partner A not found in {2}".
					if (index != -1) {
						sb.replace(index, index + formatString.length(), argumentValues[i]);
						// Re-reading the buffer keeps returnString and sb identical after every
						// step. Without it, indexes found in the old text would point to the wrong
						// place in sb once an earlier value has changed its length.
						returnString = sb.toString();
					}
				}
			}
			// This is the template after all substitutions, or the unchanged template when no
			// arguments were given.
			return returnString;
		} catch (MissingResourceException mre) {
			// Only a missing "d" entry lands here, and it gives null. A missing placeholder or a
			// short argument array does not.
			return null;
		}
	}
}
